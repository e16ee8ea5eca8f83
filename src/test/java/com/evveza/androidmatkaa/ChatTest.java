/*
 * Drives the chat activities ChatList, ChatStart and ChatScreen under Robolectric against
 * StandInServer. Each test seeds messages through ChatApi, then checks what the screens render and
 * which activities they start. The helpers share static state: users numbers each extra account so
 * mobiles never clash, admin() adds the signed-in user to ChatApi.admins, and conversation() reads
 * a user's messages back from the server side. Screens fill their lists only after the server
 * answers, so every test waits with TestSupport.idleUntil before asserting.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.anytime777.online.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ChatApi;
import standin.StandInServer;

/** The chat screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Counter behind other(); it is static and never reset, so it keeps rising across all tests in
     * the same JVM.
     */
    private static int users;

    /**
     * The mobile is a fixed prefix plus the counter zero-padded to five digits, so the third call
     * gives "8204000003". Because of the pre-increment, the first account ends in 00001.
     */
    private static StandInServer.User other(String name) {
        return TestSupport.server().addUser("82040" + String.format("%05d", ++users), name, "pass123");
    }

    /**
     * Being in ChatApi.admins is what lets ChatStart find other users' conversations; the second
     * half of the search test shows a non-admin gets no rows.
     */
    private static StandInServer.User admin() {
        StandInServer.User a = TestSupport.signedIn(0);
        ChatApi.admins.add(a.mobile);
        return a;
    }

    /**
     * Each entry is the server's map for one message, read here by its "message" and "sent" keys.
     */
    private static List<Map<String, Object>> conversation(StandInServer.User u) {
        return ChatApi.conversations.get(u.mobile);
    }

    @Test
    public void chatListShowsConversationsAndOpensThem() {
        admin();
        StandInServer.User u = other("Meena");
        ChatApi.post(u.mobile, false, "When is the result?", "", "");
        ChatList list = Robolectric.buildActivity(ChatList.class).setup().get();
        ListView rows = list.conversations;
        // The adapter is set only after the reply arrives, and row order is not fixed, so the test
        // waits for the name and then looks up its index.
        TestSupport.idleUntil(() -> rows.getAdapter() != null && list.names.contains("Meena"));
        int i = list.names.indexOf("Meena");
        // A row joins the user's name and their latest message with a newline.
        assertEquals("Meena\nWhen is the result?", rows.getAdapter().getItem(i));

        rows.performItemClick(null, i, i);
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // one started by new_chat.
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatScreen.class.getName(), chat.getComponent().getClassName());
        // The conversation to open is passed as the other user's mobile under "id".
        assertEquals(u.mobile, chat.getStringExtra("id"));
        list.findViewById(R.id.new_chat).performClick();
        assertEquals(ChatStart.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchOnEnterListsUsersAndOpensTheirConversation() {
        admin();
        StandInServer.User u = other("Ravi Search");
        ChatStart start = Robolectric.buildActivity(ChatStart.class).setup().get();
        start.searchInput.setText("Ravi Search");
        // Only the key-down of Enter is sent; it starts the search at once, so the progress view
        // is visible before any idling.
        start.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(View.VISIBLE, start.progressView.getVisibility());
        TestSupport.idleUntil(() -> start.results.getAdapter() != null);
        assertEquals(View.GONE, start.progressView.getVisibility());
        assertEquals(1, start.results.getAdapter().getCount());
        assertEquals("Ravi Search", start.results.getAdapter().getItem(0));

        start.results.performItemClick(null, 0, 0);
        assertEquals(u.mobile, shadowOf(start).getNextStartedActivity().getStringExtra("id"));
        start.findViewById(R.id.back).performClick();
        // The back button finishes the activity rather than starting another.
        assertTrue(start.isFinishing());

        // a user who is not an admin finds no other user's conversation
        TestSupport.signedIn(0);
        ChatStart user = Robolectric.buildActivity(ChatStart.class).setup().get();
        user.searchInput.setText("Ravi Search");
        user.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestSupport.idleUntil(() -> user.results.getAdapter() != null);
        assertEquals(0, user.results.getAdapter().getCount());
    }

    /** The live threads of the Volley request queues in this JVM. */
    private static long volleyThreads() {
        // Each Volley RequestQueue starts NetworkDispatcher and CacheDispatcher threads, and they
        // end once the queue is stopped. Counting them therefore shows whether the queue a search
        // created was stopped afterwards.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher || t instanceof CacheDispatcher).count();
    }

    @Test
    public void oneEnterPressSendsOneEncodedSearchWhoseQueueStops() {
        admin();
        other("Ravi #7");
        ChatStart start = Robolectric.buildActivity(ChatStart.class).setup().get();
        // A baseline is taken first, so dispatcher threads of queues still alive from earlier work
        // are not counted against this search.
        long before = volleyThreads();
        start.searchInput.setText("#7");
        start.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Both the down and the up events of Enter are sent; one shown dialog and one result row
        // show that only one of them starts a search. The query contains '#', which would begin a
        // URL fragment if left unencoded, so the single match "Ravi #7" shows the text reached the
        // server whole.
        start.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The test waits for the results and also for the dispatcher count to fall back, since the
        // queue stops only after the reply.
        TestSupport.idleUntil(() -> start.results.getAdapter() != null && volleyThreads() <= before);
        assertEquals(1, start.results.getAdapter().getCount());
        assertEquals("Ravi #7", start.results.getAdapter().getItem(0));
        assertTrue(volleyThreads() <= before);
    }

    @Test
    public void conversationShowsTextAndImageRowsAndSendsAMessage() {
        StandInServer.User me = TestSupport.signedIn(0);
        // The boolean marks the sender: true is the support side, false the user. The type and
        // path fields make the later rows image, audio and video rather than text.
        ChatApi.post(me.mobile, true, "Welcome", "", "");
        ChatApi.post(me.mobile, true, "file", "image", "/files/qr.png");
        ChatApi.post(me.mobile, false, "file", "audio", "/files/voice.mp3");
        ChatApi.post(me.mobile, true, "file", "video", "/files/how.mp4");
        ChatScreen screen = Robolectric.buildActivity(ChatScreen.class,
                new Intent().putExtra("id", me.mobile).putExtra("name", "Support")).setup().get();
        TestSupport.idleUntil(() -> screen.messages.size() == 4);
        RecyclerView list = screen.messagesList;
        // RecyclerView creates no child views until it is measured and laid out; 1000 by 3000 is
        // tall enough for all four rows, so child index equals message index.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        View text = list.getChildAt(0), image = list.getChildAt(1), audio = list.getChildAt(2), video = list.getChildAt(3);
        assertEquals(View.VISIBLE, text.findViewById(R.id.msgView).getVisibility());
        assertEquals("Welcome", ((TextView) text.findViewById(R.id.messageTextView)).getText().toString());
        assertEquals(View.VISIBLE, image.findViewById(R.id.imgView).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.msgView).getVisibility());
        assertEquals(View.VISIBLE, audio.findViewById(R.id.audioView).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.videoView).getVisibility());
        // a user's own messages on the right, the support's on the left
        assertEquals(Gravity.LEFT, ((LinearLayout) text).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Masking with HORIZONTAL_GRAVITY_MASK drops the vertical bits, so only left or right is
        // compared.
        assertEquals(Gravity.RIGHT, ((LinearLayout) audio).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        screen.messageInput.setText("I paid, please check");
        screen.findViewById(R.id.send).performClick();
        // Sending appends a fifth message on screen and on the server. isSent being false marks it
        // as the user's own, and the server copy sits at index 4 as well.
        TestSupport.idleUntil(() -> screen.messages.size() == 5);
        assertEquals("I paid, please check", screen.messages.get(4).message);
        assertFalse(screen.messages.get(4).isSent);
        assertEquals("I paid, please check", conversation(me).get(4).get("message"));
    }

    @Test
    public void sendToAllReachesEveryConversation() {
        admin();
        StandInServer.User u = other("Broadcast");
        ChatList list = Robolectric.buildActivity(ChatList.class).setup().get();
        list.findViewById(R.id.send_all).performClick();
        // send_all opens an AlertDialog holding a message field and submit and cancel buttons.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        EditText message = dialog.findViewById(R.id.message);
        message.setText("Holiday tomorrow");
        dialog.findViewById(R.id.submit).performClick();
        // The dialog closes on submit, before the request finishes.
        assertFalse(dialog.isShowing());
        // String.valueOf turns a missing toast into "null", so the check keeps polling instead of
        // throwing.
        TestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Sent to"));
        List<Map<String, Object>> got = conversation(u);
        assertEquals("Holiday tomorrow", got.get(got.size() - 1).get("message"));
        // The broadcast lands as the last message of every conversation, marked "sent" true, the
        // support side's flag.
        assertEquals(true, got.get(got.size() - 1).get("sent"));

        list.findViewById(R.id.send_all).performClick();
        AlertDialog second = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Cancel closes the second dialog without sending anything.
        second.findViewById(R.id.cancel).performClick();
        assertFalse(second.isShowing());
    }
}
