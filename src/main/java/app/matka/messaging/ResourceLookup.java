/*
 * Holds two untyped fields whose meaning depends on the constructor used. The Context constructor
 * stores the app's Resources and a package name, which getStringByName needs to look strings up by
 * name. The other constructors store arbitrary pairs for onComplete and a(), and clear() drops
 * both references.
 */
package app.matka.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.anytime777.online.R;
import com.google.android.gms.internal.measurement.i3_2;

public class ResourceLookup implements com.google.android.gms.tasks.OnCompleteListener, com.google.android.gms.internal.measurement.a0 {
    // The two fields hold different objects depending on which constructor was used.
    public Object resources;
    public Object packageName;

    public final void clear() {
        resources = null;
        packageName = null;
    }

    public ResourceLookup(Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        // The package name is read from a known string resource, so getIdentifier searches the
        // package that owns that resource.
        this.packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public ResourceLookup() {

    }

    /**
     * The argument order is packageName first, then resources, which is the reverse of the
     * three-argument constructor.
     */
    public ResourceLookup(Object packageName, Object resources) {
        this.packageName = packageName;
        this.resources = resources;
    }

    /**
     * Expects the two-object constructor's values: it removes the completion source held in
     * resources from the b member of packageName.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        ((m6.k_2) packageName).b.remove((com.google.android.gms.tasks.TaskCompletionSource) resources);
    }

    @Override
    public final i3_2 a(com.google.android.gms.internal.measurement.o entry) {
        ((i3_2) resources).e((String) packageName, entry);
        return (i3_2) resources;
    }

    public final String getStringByName(String name) {
        int identifier = ((Resources) resources).getIdentifier(name, "string", (String) packageName);
        // getIdentifier returns 0 when no string of that name exists, so for example a misspelt
        // name yields null and does not throw.
        if (identifier == 0) {
            return null;
        }

        return ((Resources) resources).getString(identifier);
    }

    /**
     * The int is never read; first goes to resources and second to packageName.
     */
    public ResourceLookup(Object first, Object second, int ignored) {
        this.resources = first;
        this.packageName = second;
    }
}
