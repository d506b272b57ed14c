/*
 * Gathers all values entered for a pre-order into one serializable bean: client and associate
 * data, contact, material, schedule, volume and amount, plus nested form objects (Dm, CodeName for
 * work and structure, ModalityForm, StartTimeSelected) and a MaterialDetail list. Accessors store
 * and return values and references exactly as given, with no validation. toString writes every
 * field, one per line.
 */
package com.pe.cp.egipto.domain.model;

import com.pe.cp.egipto.domain.model.programming.form.CodeName;
import com.pe.cp.egipto.domain.model.programming.form.Dm;
import com.pe.cp.egipto.domain.model.programming.form.StartTimeSelected;

import java.io.Serializable;
import java.util.List;

public class PreOrder implements Serializable {
    private String app;
    /**
     * Primitive float, 0.0 until set, which toString prints as amount=0.0.
     */
    private float amount;
    /**
     * Read by isAssociate() and written by setAssociate, which drops the prefix; primitive, so
     * false by default. Nothing in the class ties it to clientCodeAssociate or clientNameAssociate
     * being filled.
     */
    private boolean isAssociate;
    private String center;
    private String channel;
    private String clientCode;
    private String clientCodeAssociate;
    private String clientNameAssociate;
    private String cmCode;
    /**
     * Primitive int, 0 when unset; the same type as contactId in OrderEdited, but not the String
     * used by OrderUpdated.
     */
    private int contactId;
    private String contactName;
    private String contactPhone;
    private String contractorName;
    private String date;
    /**
     * Stored by reference; toString prints it through its own toString, or as null when unset.
     */
    private Dm dm;
    /**
     * frequency and interval are separate primitive ints, both 0 until set; the class doesn't
     * compute one from the other.
     */
    private int frequency;
    private int interval;
    /**
     * materialCode, materialName and materialPosition are independent strings alongside
     * materialDetailList; the class does not keep them in sync with that list.
     */
    private String materialCode;
    private String materialName;
    private String materialPosition;
    private String observation;
    private String orderReason;
    private String packageCode;
    /**
     * Boxed, so it is null until set, and toString then prints programmingId=null.
     */
    private Integer programmingId;
    private String saleMethodCode;
    private String sector;
    private String sellOrganization;
    private String shortcut;
    private String tentativeTime;
    /**
     * Primitive float here, while OrderEdited and OrderUpdated carry volume as a String, so
     * converting needs parsing or formatting.
     */
    private float volume;
    /**
     * work and structure are CodeName objects here, where OrderEdited splits structure into
     * separate code and name strings.
     */
    private CodeName work;
    private CodeName structure;
    /**
     * Takes a ModalityForm object rather than the modalityCode and modalityName strings of
     * OrderEdited.
     */
    private ModalityForm modality;
    /**
     * Primitive flag read by isSearching() and written by setSearching; false by default.
     */
    private boolean isSearching;
    private StartTimeSelected startTimeSelected;
    /**
     * Stored by reference with no copy, so changes made to the caller's list after
     * setMaterialDetailList are visible here and in toString.
     */
    private List<MaterialDetail> materialDetailList;

    public float getAmount() {
        return amount;
    }

    public String getApp() {
        return app;
    }

    public String getCenter() {
        return center;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getClientCodeAssociate() {
        return clientCodeAssociate;
    }

    public String getClientNameAssociate() {
        return clientNameAssociate;
    }

    public String getCmCode() {
        return cmCode;
    }

    public int getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContractorName() {
        return contractorName;
    }

    public String getDate() {
        return date;
    }

    public Dm getDm() {
        return dm;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getInterval() {
        return interval;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialPosition() {
        return materialPosition;
    }

    public ModalityForm getModality() {
        return modality;
    }

    public String getObservation() {
        return observation;
    }

    public String getOrderReason() {
        return orderReason;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public Integer getProgrammingId() {
        return programmingId;
    }

    public String getSaleMethodCode() {
        return saleMethodCode;
    }

    public String getSector() {
        return sector;
    }

    public String getSellOrganization() {
        return sellOrganization;
    }

    public String getShortcut() {
        return shortcut;
    }

    public StartTimeSelected getStartTimeSelected() {
        return startTimeSelected;
    }

    public CodeName getStructure() {
        return structure;
    }

    public String getTentativeTime() {
        return tentativeTime;
    }

    public float getVolume() {
        return volume;
    }

    public CodeName getWork() {
        return work;
    }

    public boolean isAssociate() {
        return isAssociate;
    }

    public boolean isSearching() {
        return isSearching;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setAssociate(boolean associate) {
        isAssociate = associate;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientCodeAssociate(String clientCodeAssociate) {
        this.clientCodeAssociate = clientCodeAssociate;
    }

    public void setClientNameAssociate(String clientNameAssociate) {
        this.clientNameAssociate = clientNameAssociate;
    }

    public void setCmCode(String cmCode) {
        this.cmCode = cmCode;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDm(Dm dm) {
        this.dm = dm;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialDetailList(List<MaterialDetail> materialDetailList) {
        this.materialDetailList = materialDetailList;
    }

    public List<MaterialDetail> getMaterialDetailList() {
        return materialDetailList;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialPosition(String materialPosition) {
        this.materialPosition = materialPosition;
    }

    public void setModality(ModalityForm modality) {
        this.modality = modality;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public void setOrderReason(String orderReason) {
        this.orderReason = orderReason;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setProgrammingId(Integer programmingId) {
        this.programmingId = programmingId;
    }

    public void setSaleMethodCode(String saleMethodCode) {
        this.saleMethodCode = saleMethodCode;
    }

    public void setSearching(boolean searching) {
        this.isSearching = searching;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public void setSellOrganization(String sellOrganization) {
        this.sellOrganization = sellOrganization;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public void setStartTimeSelected(StartTimeSelected startTimeSelected) {
        this.startTimeSelected = startTimeSelected;
    }

    public void setStructure(CodeName structure) {
        this.structure = structure;
    }

    public void setTentativeTime(String tentativeTime) {
        this.tentativeTime = tentativeTime;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setWork(CodeName work) {
        this.work = work;
    }

    /**
     * Builds a multi-line dump of all 36 fields. String fields are wrapped in single quotes, while
     * numbers, booleans, nested objects and the list are printed bare through their own string
     * forms. For a new instance the text starts with PreOrder{programmingId=null and then shows
     * date='null', frequency=0 and volume=0.0, so an unset String appears as a quoted 'null'.
     */
    @Override
    public String toString() {
        // The first field has no separator; each later one starts with a comma and a newline, and
        // the closing brace sits alone on the last line.
        return "PreOrder{" +
                "programmingId=" + programmingId +
                ",\ndate='" + date + '\'' +
                ",\nfrequency=" + frequency +
                ",\nvolume=" + volume +
                ",\ninterval=" + interval +
                ",\ncenter='" + center + '\'' +
                ",\ndm=" + dm +
                ",\nwork=" + work +
                ",\nstructure=" + structure +
                ",\nmodality=" + modality +
                ",\nisSearching=" + isSearching +
                ",\nstartTimeSelected=" + startTimeSelected +
                ",\ncmCode='" + cmCode + '\'' +
                ",\nchannel='" + channel + '\'' +
                ",\norderReason='" + orderReason + '\'' +
                ",\nsector='" + sector + '\'' +
                ",\nsellOrganization='" + sellOrganization + '\'' +
                ",\nmaterialCode='" + materialCode + '\'' +
                ",\nmaterialName='" + materialName + '\'' +
                ",\nmaterialPosition='" + materialPosition + '\'' +
                ",\ncontactPhone='" + contactPhone + '\'' +
                ",\ncontactName='" + contactName + '\'' +
                ",\ncontactId=" + contactId +
                ",\nsaleMethodCode='" + saleMethodCode + '\'' +
                ",\nclientCode='" + clientCode + '\'' +
                ",\nclientCodeAssociate='" + clientCodeAssociate + '\'' +
                ",\nclientNameAssociate='" + clientNameAssociate + '\'' +
                ",\ncontractorName='" + contractorName + '\'' +
                ",\nobservation='" + observation + '\'' +
                ",\nisAssociate=" + isAssociate +
                ",\namount=" + amount +
                ",\nmaterialDetailList=" + materialDetailList +
                ",\napp='" + app + '\'' +
                ",\npackageCode='" + packageCode + '\'' +
                ",\nshortcut='" + shortcut + '\'' +
                ",\ntentativeTime='" + tentativeTime + '\'' +
                "\n}";
    }
}
