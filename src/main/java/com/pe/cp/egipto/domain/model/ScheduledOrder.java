/*
 * Carries one scheduled order as a mutable bean with contact, work, material, volume, modality,
 * structure, status and audit fields, plus derived date strings. Only the two formatted-date
 * getters compute anything. Each parses the date string, shifts its month by one, pads day and
 * month, and stores the result in its own field, so a value given to setFormatDateBySlash or
 * setFormatDateByHyphen is replaced on the next read. setAllParams copies most fields from another
 * instance through that instance's getters, so the source's date must already be parseable before
 * copying.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.List;

public  class ScheduledOrder implements Serializable {
    private int type;
    private int contactId;
    private String workCode;
    private String workName;
    private String personName;
    private String numberPhone;
    private Integer orderId;
    /**
     * Source for both formatted getters, which expect day, month and year separated by slashes,
     * with the month counted from zero. They throw if the value is null, has fewer than three
     * parts or holds non-numeric day or month text.
     */
    private String date;
    /**
     * Written by its setter, but overwritten by every call to getFormatDateBySlash, which
     * recomputes it from date.
     */
    private String formatDateBySlash;
    /**
     * Likewise overwritten by every call to getFormatDateByHyphen.
     */
    private String formatDateByHyphen;
    private String endDate;
    /**
     * frequency is an int count and frequencyUnit is free text; nothing here checks that the two
     * agree.
     */
    private int frequency;
    private String frequencyUnit;
    /**
     * Not copied by setAllParams, so it keeps whatever this instance already held.
     */
    private String tentative_time;
    private boolean canHandle;
    private String materialCode;
    private String materialName;
    private String materialPosition;
    private String agreement;
    private String center;
    private String time;
    private String volume;
    private String volumeUnit;
    private String modalityName;
    private String modalityCode;
    private String structureName;
    private String structureCode;
    private String typebomba;
    private String observation;
    /**
     * Wrapper type, so null until set; setAllParams copies neither this nor statusName.
     */
    private Integer statusId;
    private String statusName;
    /**
     * Copied by reference in setAllParams, so both orders then share the same object.
     */
    private ChangesData changesData;
    private String address;
    private String app;
    private String contractorName;


    public String getAddress()
    {
        return address;
    }
    /**
     * The created and updated groups each keep an id, a name and separate date and time strings.
     * Nothing here derives one from another, and the int ids read 0 when unset.
     */
    private int createdById;
    private String createdBy;
    private String createdAt;
    private String createdAtTime;
    private int updatedById;
    private String updatedBy;
    private String updatedAt;
    private String updatedAtTime;
    private String state;
    /**
     * Backed by a field declared after its accessors. Only its setter fills it, and setAllParams
     * leaves it untouched.
     */
    public String getFullMaterialName() {
        return fullMaterialName;
    }

    public void setFullMaterialName(String nameM) {
        this.fullMaterialName = nameM;
    }

    private String fullMaterialName;
    /**
     * Shared by reference: the setter stores the given list and the getter returns it, so edits
     * through either side affect the same list.
     */
    private List<MaterialDetail> materialDetailList;
    private String department;
    public String getNumberPhone() {
        return numberPhone;
    }
    public void setNumberPhone(String numberPhone) {
        this.numberPhone = numberPhone;
    }
    public int getContactId() {
        return contactId;
    }
    /**
     * Integer wrapper, so null until set, unlike contactId, which defaults to 0.
     */
    public Integer getOrderId() {
        return orderId;
    }



    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
    public String getTime() {
        return time;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    /**
     * Flag with isShow_hour and setShow_hour accessors; setAllParams does not copy it.
     */
    private   boolean show_hour;
    public void setShow_hour(boolean show_hour) {
        this.show_hour = show_hour;
    }
    public boolean isShow_hour() {
        return show_hour;
    }
    public String getMaterialName() {
        return materialName;
    }

    public String getWorkName() {
        return workName;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialPosition() {
        return materialPosition;
    }

    public String getAgreement() {
        return agreement;
    }

    public String getCenter() {
        return center;
    }

    public String getVolume() {
        return volume;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public String getModalityName() {
        return modalityName;
    }

    public String getModalityCode() {
        return modalityCode;
    }

    public String getStructureName() {
        return structureName;
    }

    public String getStructureCode() {
        return structureCode;
    }

    public String getObservation() {
        return observation;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getCreatedById() {
        return createdById;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedAtTime() {
        return createdAtTime;
    }

    public int getUpdatedById() {
        return updatedById;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedAtTime() {
        return updatedAtTime;
    }

    public String getDepartment() {
        return department;
    }

    public List<MaterialDetail> getMaterialDetailList() {
        return materialDetailList;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setFormatDateByHyphen(String formatDateByHyphen) {
        this.formatDateByHyphen = formatDateByHyphen;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialPosition(String materialPosition) {
        this.materialPosition = materialPosition;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ChangesData getChangesData() {
        return changesData;
    }

    public void setChangesData(ChangesData changesData) {
        this.changesData = changesData;
    }

    public void setAddress(String address)
    {
        this.address=address;
    }
    public void setApp(String app) {
        this.app = app;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public void setModalityName(String modalityName) {
        this.modalityName = modalityName;
    }

    public void setModalityCode(String modalityCode) {
        this.modalityCode = modalityCode;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public void setStructureCode(String structureCode) {
        this.structureCode = structureCode;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setCreatedById(int createdById) {
        this.createdById = createdById;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAtTime(String createdAtTime) {
        this.createdAtTime = createdAtTime;
    }

    public void setUpdatedById(int updatedById) {
        this.updatedById = updatedById;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedAtTime(String updatedAtTime) {
        this.updatedAtTime = updatedAtTime;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setMaterialDetailList(List<MaterialDetail> materialDetailList) {
        this.materialDetailList = materialDetailList;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }
    /**
     * Set only through its own setter; setAllParams leaves it unchanged.
     */
    private GroupByWork groupByWork;

    public void setFormatDateBySlash(String formatDateBySlash) {
        this.formatDateBySlash = formatDateBySlash;
    }

    // The stored month is zero-based; it is shifted by one and padded to two digits.
    public String getFormatDateByHyphen(){
        // Example: date "5/2/2024" gives day "05", month 2 becomes "03", and the result is
        // "2024-03-05". The year part is used as written, so a two-digit year stays two digits.
        String[] split = date.split("/");
        String day = split[0];
        String year =  split[2];
        // Integer.parseInt throws NumberFormatException on non-numeric month text. The day is
        // parsed too, but only for the padding test.
        int month = Integer.parseInt(split[1]);
        // A day written as one digit, such as "7", becomes "07".
        if (Integer.parseInt(day) < 10){
            day = "0" + day;
        }
        String monthText;
        // Month 11 maps to "12", months 0 to 8 become "01" to "09", and 9 and 10 fall to the last
        // branch, becoming "10" and "11".
        if (month == 11){
            monthText = "12";
        }
        else if (month < 9) {
            monthText = "0" + (month + 1);
        }
        else {
            monthText = "" + (month + 1);
        }
        // The assignment caches the string in the field, replacing anything stored by
        // setFormatDateByHyphen.
        return formatDateByHyphen = year+ "-" + monthText + "-" + day;
    }
    /**
     * Repeats the hyphen getter's parsing and throws in the same cases, but emits day/month/year
     * with a shortened year.
     */
    public String getFormatDateBySlash() {
        String[] split = date.split("/");
        String day = split[0];
        String year =  split[2];
        int month = Integer.parseInt(split[1]);
        if (Integer.parseInt(day) < 10){
            day = "0" + day;
        }
        String monthText;
        if (month == 11){
            monthText = "12";
        }
        else if (month < 9) {
            monthText = "0" + (month + 1);
        }
        else {
            monthText = "" + (month + 1);
        }
        // Years longer than two characters keep characters 2 and 3: "2024" becomes "24", so
        // "5/2/2024" yields "05/03/24".
        if (split[2].length()>2){
            year = year.substring(2, 4);
        }
        return formatDateBySlash = day+ "/" + monthText + "/" + year;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    public String getTentative_time() {
        return tentative_time;
    }

    public void setTentative_time(String tentative_time) {
        this.tentative_time = tentative_time;
    }

    public String getApp() {
        return app;
    }

    public boolean isCanHandle() {
        return canHandle;
    }

    public void setCanHandle(boolean canHandle) {
        this.canHandle = canHandle;
    }

    public GroupByWork getGroupByWork() {
        return groupByWork;
    }

    public void setGroupByWork(GroupByWork groupByWork) {
        this.groupByWork = groupByWork;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Latitude and longitude are kept as strings, so any numeric use must parse them first.
     */
    private String dmCode;
    private String saleMethod;
    private  String latitude;
    private String longitude;
    public String getTypebomba() {
        return typebomba;
    }
    public void setTypebomba(String typebomba) {
        this.typebomba = typebomba;
    }
    public String getDmCode() {
        return dmCode;
    }
    public void setDmCode(String dmCode) {
        this.dmCode = dmCode;
    }
    public String getLatitude() {
        return latitude;
    }
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public String getLongitude() {
        return longitude;
    }
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    public String getSaleMethod() { return saleMethod;}
    public void setSaleMethod(String saleMethod) { this.saleMethod = saleMethod;}
    public String getContractorName() { return contractorName; }
    public void setContractorName(String contractorName) {this.contractorName = contractorName; }
    /**
     * Copies field by field through the source's getters. The two formatted dates are therefore
     * recomputed from the source's date, and the copy throws if that date is null or malformed.
     * Lists and changesData are shared by reference rather than duplicated. tentative_time,
     * statusId, statusName, address, fullMaterialName, department, show_hour and groupByWork are
     * not copied and keep this instance's values.
     */
    public void setAllParams(ScheduledOrder scheduledOrderExample){
        setWorkCode(scheduledOrderExample.getWorkCode());
        setWorkName(scheduledOrderExample.getWorkName());
        setPersonName(scheduledOrderExample.getPersonName());
        setNumberPhone(scheduledOrderExample.getNumberPhone());
        setOrderId(scheduledOrderExample.getOrderId());
        setDate(scheduledOrderExample.getDate());
        setContactId(scheduledOrderExample.getContactId());
        // Reading the source's formatted dates also caches them in the source's own fields, so
        // copying changes those fields on the source as a side effect.
        setFormatDateBySlash(scheduledOrderExample.getFormatDateBySlash());
        setFormatDateByHyphen(scheduledOrderExample.getFormatDateByHyphen());
        setEndDate(scheduledOrderExample.getEndDate());
        setMaterialCode(scheduledOrderExample.getMaterialCode());
        setMaterialName(scheduledOrderExample.getMaterialName());
        setMaterialPosition(scheduledOrderExample.getMaterialPosition());
        setAgreement(scheduledOrderExample.getAgreement());
        setCenter(scheduledOrderExample.getCenter());
        setTime(scheduledOrderExample.getTime());
        setFrequency(scheduledOrderExample.getFrequency());
        setFrequencyUnit(scheduledOrderExample.getFrequencyUnit());
        setVolume(scheduledOrderExample.getVolume());
        setVolumeUnit(scheduledOrderExample.getVolumeUnit());
        setModalityName(scheduledOrderExample.getModalityName());
        setModalityCode(scheduledOrderExample.getModalityCode());
        setStructureName(scheduledOrderExample.getStructureName());
        setStructureCode(scheduledOrderExample.getStructureCode());
        setObservation(scheduledOrderExample.getObservation());
        setState(scheduledOrderExample.getState());
        setType(scheduledOrderExample.getType());
        setCreatedById(scheduledOrderExample.getCreatedById());
        setCreatedBy(scheduledOrderExample.getCreatedBy());
        setCreatedAt(scheduledOrderExample.getCreatedAt());
        setCreatedAtTime(scheduledOrderExample.getCreatedAtTime());
        setUpdatedById(scheduledOrderExample.getUpdatedById());
        setUpdatedBy(scheduledOrderExample.getUpdatedBy());
        setUpdatedAt(scheduledOrderExample.getUpdatedAt());
        setUpdatedAtTime(scheduledOrderExample.getUpdatedAtTime());
        setMaterialDetailList(scheduledOrderExample.getMaterialDetailList());
        setTypebomba(scheduledOrderExample.getTypebomba());
        setDmCode(scheduledOrderExample.getDmCode());
        setLatitude(scheduledOrderExample.getLatitude());
        setLongitude(scheduledOrderExample.getLongitude());
        setSaleMethod(scheduledOrderExample.getSaleMethod());
        setContractorName(scheduledOrderExample.getContractorName());
        setCanHandle(scheduledOrderExample.isCanHandle());
        setChangesData(scheduledOrderExample.getChangesData());
        setApp(scheduledOrderExample.getApp());
    }

}
