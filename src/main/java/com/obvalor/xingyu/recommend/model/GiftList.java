package com.obvalor.xingyu.recommend.model;

/**
 * A gift on sale; selector marks the one chosen in the gift panel.
 */
public class GiftList {
    private int id;
    private String giftName;
    private int bidPrice;
    private String heightPicture;
    /**
     * Client-side state set by the gift panel. SendGiftDialogFragment takes the first gift that
     * has it set.
     */
    private boolean selector;

    public int getId() {
        return id;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public String getHeightPicture() {
        return heightPicture;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
