package app.config2;

public class CardConfig {

    /**
     * -1 means no image is set; the constructor overwrites both defaults.
     */
    public int cardPlaceHolderImage = -1;
    public int inboxEmptyImage = -1;

    /**
     * The date format and swipe flag are accepted but not stored, so toString always prints the
     * fixed defaults.
     */
    public CardConfig(int cardPlaceHolderImage, int inboxEmptyImage, String cardsDateFormat, boolean isSwipeRefreshEnabled){
        this.cardPlaceHolderImage = cardPlaceHolderImage;
        this.inboxEmptyImage = inboxEmptyImage;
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
