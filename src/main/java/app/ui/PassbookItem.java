package app.ui;

/**
 * The bid details of one passbook row; a row without them stays collapsed.
 */
public final class PassbookItem {
    /**
     * A false value keeps the row collapsed whatever the other fields hold.
     */
    public boolean hasDetails;
    public String type, game, market, played, win, bid, status, number;
}
