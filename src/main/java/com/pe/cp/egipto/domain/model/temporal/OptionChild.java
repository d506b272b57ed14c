/*
 * Carries the data for one child row under an OptionGroup: a view-type number and optional
 * payloads such as a question with its item listener, photo and gallery URL lists, video text,
 * employment and benefit titles with string lists, and a competitor. Which fields are filled
 * depends on the view type the caller picks, and the class never checks that pairing. Every setter
 * stores the given reference as is, so lists passed in stay shared with the caller.
 */
package com.pe.cp.egipto.domain.model.temporal;

import android.os.Parcel;
import android.os.Parcelable;

import com.pe.cp.egipto.domain.model.Competitor;
import com.pe.cp.egipto.domain.model.Question;
import com.pe.cp.egipto.view.viewholder.QuestionHeaderViewHolder;

import java.util.ArrayList;

public class OptionChild implements Parcelable {

    private Question question;

    /**
     * Holds a callback object from the view holder, so this model keeps a reference to view-side
     * code for as long as it lives.
     */
    private QuestionHeaderViewHolder.QuestionItemListener questionListener;

    private ArrayList<String> gallery;
    /**
     * Zero when the no-argument constructor is used; OptionChild(int) sets it at creation instead.
     */
    private int viewType;

    private String moreInfoUrl;

    private String videoPhotoUrl;

    private String videoTitle;
    private String videoCode;
    private String videoContent;

    private String employmentTitle;
    private String benefitTitle;

    /**
     * Like gallery, stored by reference and null until setPhotoUrls is called, so callers must
     * check before iterating.
     */
    private ArrayList<String> photoUrls;
    private Competitor competitor;

    private ArrayList<String> benefitListInfo;
    private ArrayList<String> employmentListInfo;

    public OptionChild() {
    }


    public ArrayList<String> getBenefitListInfo() {
        return benefitListInfo;
    }

    public String getBenefitTitle() {
        return benefitTitle;
    }

    public Competitor getCompetitor() {
        return competitor;
    }

    public ArrayList<String> getEmploymentListInfo() {
        return employmentListInfo;
    }

    public String getEmploymentTitle() {
        return employmentTitle;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this object.
     */
    public ArrayList<String> getGallery() {
        return gallery;
    }

    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    public ArrayList<String> getPhotoUrls() {
        return photoUrls;
    }

    public Question getQuestion() {
        return question;
    }

    public QuestionHeaderViewHolder.QuestionItemListener getQuestionListener() {
        return questionListener;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public String getVideoPhotoUrl() {
        return videoPhotoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }



    public int getViewType() {
        return viewType;
    }

    public void setBenefitListInfo(ArrayList<String> benefitListInfo) {
        this.benefitListInfo = benefitListInfo;
    }

    public void setBenefitTitle(String benefitTitle) {
        this.benefitTitle = benefitTitle;
    }

    public void setCompetitor(Competitor competitor) {
        this.competitor = competitor;
    }

    public void setEmploymentListInfo(ArrayList<String> employmentListInfo) {
        this.employmentListInfo = employmentListInfo;
    }

    public void setEmploymentTitle(String employmentTitle) {
        this.employmentTitle = employmentTitle;
    }

    public void setGallery(ArrayList<String> gallery) {
        this.gallery = gallery;
    }

    public void setMoreInfoUrl(String moreInfoUrl) {
        this.moreInfoUrl = moreInfoUrl;
    }

    public void setPhotoUrls(ArrayList<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public void setQuestionListener(QuestionHeaderViewHolder.QuestionItemListener questionListener) {
        this.questionListener = questionListener;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }

    public void setVideoContent(String videoContent) {
        this.videoContent = videoContent;
    }

    public void setVideoPhotoUrl(String videoPhotoUrl) {
        this.videoPhotoUrl = videoPhotoUrl;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Sets only the view type; every other field stays null until its own setter is called.
     */
    public OptionChild(int viewType) {
        this.viewType = viewType;
    }

    public OptionChild(Parcel in) {

    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are among the marshalled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Android uses this creator to rebuild instances from a Parcel: createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of the requested size whose slots are
     * all null.
     */
    public static final Creator<OptionChild> CREATOR = new Creator<OptionChild>() {
        @Override
        public OptionChild createFromParcel(Parcel in) {
            return new OptionChild(in);
        }

        @Override
        public OptionChild[] newArray(int size) {
            return new OptionChild[size];
        }
    };
}
