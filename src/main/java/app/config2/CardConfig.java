package app.config2;

public class CardConfig {

    /**
     * -1 means no image is set; the constructor overwrites both defaults.
     */
    public int cardPlaceHolderImage = -1;
    public int inboxEmptyImage = -1;
    /** Whether the card screens refresh on a pull (CategoryFragment). */
    public boolean isSwipeToRefreshEnabled = true;

    /**
     * The date format and swipe flag are accepted but not stored, so toString always prints the
     * fixed defaults.
     */
    public CardConfig(int cardPlaceHolderImage, int inboxEmptyImage, String cardsDateFormat, boolean isSwipeRefreshEnabled){
        this.cardPlaceHolderImage = cardPlaceHolderImage;
        this.inboxEmptyImage = inboxEmptyImage;
        this.isSwipeToRefreshEnabled = isSwipeRefreshEnabled;
    }

    /** The image a card shows while its own image loads (-1: the SDK's placeholder). */
    public int getPlaceholder() {
        return cardPlaceHolderImage;
    }

    /** The image a card screen shows when its category has no cards (-1: the layout's own). */
    public int getEmptyStateImage() {
        return inboxEmptyImage;
    }

    @Override
    public String toString() {
        return "CardConfig{" +
                "cardPlaceHolderImage=" + cardPlaceHolderImage +
                ", inboxEmptyImage=" + inboxEmptyImage +
                ", cardsDateFormat='" + "MMM dd, hh:mm a" + '\'' +
                ", isSwipeRefreshEnabled=" + true +
                '}';
    }
}
