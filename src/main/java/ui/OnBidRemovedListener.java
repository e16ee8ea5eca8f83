package ui;

/** A bet screen whose bid list rows can be removed. */
public interface OnBidRemovedListener {
    /**
     * position is the index of the removed row in the bid list.
     */
    void onBidRemoved(int position);
}
