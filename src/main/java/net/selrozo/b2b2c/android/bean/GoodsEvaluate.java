/*
 * One goods review: the reviewer name in hidden form, time, text, spec, reply, avatar, score text
 * and images. It also holds a follow-up review with its own reply and images, and a days count.
 * The two image lists start empty rather than null.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.ArrayList;

/**
 * 商品评价
 */
public class GoodsEvaluate {
    private String memberNameHidden;
    private String evaluateTime;
    private String content;
    private String goodsFullSpecs;
    private String explainContent;
    private String memberAvatarUrl;
    /**
     * The score is a String, so it is shown as given and needs parsing before any numeric use.
     */
    private String scores;
    /**
     * Starts as an empty list, so a review with no images returns an empty list and callers can
     * iterate without a null check, unless something later sets the field to null.
     */
    private ArrayList<String> imagesUrlList = new ArrayList<>();
    private String contentAgain; //追评
    private int days;
    private String explainContentAgain;
    /**
     * The follow-up images start as an empty list in the same way as imagesUrlList.
     */
    private ArrayList<String> imagesAgainUrlList = new ArrayList<>();

    public String getMemberNameHidden() {
        return memberNameHidden;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public String getContent() {
        return content;
    }

    public String getGoodsFullSpecs() {
        return goodsFullSpecs;
    }

    public String getExplainContent() {
        return explainContent;
    }

    public String getMemberAvatarUrl() {
        return memberAvatarUrl;
    }

    public String getScores() {
        return scores;
    }

    /**
     * Returns the live list, so adding to it changes this review.
     */
    public ArrayList<String> getImagesUrlList() {
        return imagesUrlList;
    }

    public String getContentAgain() {
        return contentAgain;
    }

    public int getDays() {
        return days;
    }

    public String getExplainContentAgain() {
        return explainContentAgain;
    }

    public ArrayList<String> getImagesAgainUrlList() {
        return imagesAgainUrlList;
    }
}
