/*
 * Describes one food item as a flat record: names, codes, type and unit data, image links, audit
 * strings, user and project ids, and a long list of nutrient amounts. Every field is public and
 * paired with a getter and setter that pass the value through untouched. Nutrient fields are
 * primitive doubles, so a new instance reports 0.0 for each until set, and a caller cannot tell a
 * missing amount from a true zero. No method computes, converts or checks anything, so any totals
 * or ratios over these amounts must be worked out by the caller.
 */
package com.example.main.bean;

public class Records {

    public String ascs;
    /**
     * Like the other double fields below, this is a primitive double with no unit stored beside
     * it, so its unit is set only by whoever fills the record.
     */
    public double ash;
    public double calcium;
    public double carbohydrate;
    public double cholesterol;
    /**
     * This is held as a double, while status, isDeleted and isHot are ints. Any code that writes
     * it must pass a double, and an int argument widens automatically.
     */
    public double collectionStatus;
    public String createAccount;
    public String createOrg;
    /**
     * Time strings are stored unparsed, so their format is whatever the writer supplied.
     */
    public String createTime;
    /**
     * current and size are plain ints that default to 0; nothing here relates them to any other
     * field.
     */
    public int current;
    public String descs;
    public double df;
    public String dietCode;
    public String dietName;
    /**
     * The picture and image fields (dietPictures, largeImageUrl, photoUrl and thumbImageUrl) are
     * independent strings. The class keeps no rule that any of them is set or that they name the
     * same picture.
     */
    public String dietPictures;
    public String dietProjectId;
    public int dietTypeId;
    public String dietTypeName;
    public String dietUnit;
    /**
     * The unit count is an int, so a fractional amount cannot be stored here, while the nutrient
     * amounts around it are doubles.
     */
    public int dietUnitNum;
    public double fat;
    public double gi;
    public String healthLabel;
    /**
     * Any int is accepted; the class defines no allowed values for this light, the hot flag or the
     * sort key.
     */
    public int healthLight;
    public String id;
    public double iron;
    public int isDeleted;
    public int isHot;
    /**
     * joule and calorie are separate fields with no conversion between them, so setting one leaves
     * the other unchanged.
     */
    public double joule;
    public String largeImageUrl;
    public double magnesium;
    public double moisture;
    public double niacin;
    public double phosphorus;
    public String photoUrl;
    public double potassium;
    public String projectId;
    public double protein;
    public double purine;
    public int size;
    public double sodium;
    public int status;
    public String thumbImageUrl;
    public int typeSort;
    public String updateAccount;
    public String updateTime;
    public String userId;
    public double vitaminA;
    public double vitaminB1;
    public double vitaminB2;
    public double vitaminC;
    public double vitaminE;
    public double zinc;
    /**
     * Declared last but accessed first below; the order of fields has no effect on behaviour.
     */
    public double calorie;

    /**
     * Returns the stored int as is, or 0 if it was never set.
     */
    public int getHealthLight() {
        return healthLight;
    }

    public void setHealthLight(int healthLight) {
        this.healthLight = healthLight;
    }

    public double getCalorie() {
        return calorie;
    }

    /**
     * Stores the amount unchanged; no check is made, so negative or NaN values are accepted.
     */
    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public String getAscs() {
        return ascs;
    }

    public void setAscs(String ascs) {
        this.ascs = ascs;
    }

    public double getAsh() {
        return ash;
    }

    public void setAsh(double ash) {
        this.ash = ash;
    }

    public double getCalcium() {
        return calcium;
    }

    public void setCalcium(double calcium) {
        this.calcium = calcium;
    }

    public double getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(double carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public double getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(double cholesterol) {
        this.cholesterol = cholesterol;
    }

    /**
     * Returns 0.0 when never set, which is the same value a record holding a real zero would give.
     */
    public double getCollectionStatus() {
        return collectionStatus;
    }

    /**
     * Takes a double to match the field, so an int argument such as 1 is widened to 1.0.
     */
    public void setCollectionStatus(double collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public double getDf() {
        return df;
    }

    public void setDf(double df) {
        this.df = df;
    }

    public String getDietCode() {
        return dietCode;
    }

    public void setDietCode(String dietCode) {
        this.dietCode = dietCode;
    }

    public String getDietName() {
        return dietName;
    }

    public void setDietName(String dietName) {
        this.dietName = dietName;
    }

    public String getDietPictures() {
        return dietPictures;
    }

    public void setDietPictures(String dietPictures) {
        this.dietPictures = dietPictures;
    }

    public String getDietProjectId() {
        return dietProjectId;
    }

    public void setDietProjectId(String dietProjectId) {
        this.dietProjectId = dietProjectId;
    }

    public int getDietTypeId() {
        return dietTypeId;
    }

    public void setDietTypeId(int dietTypeId) {
        this.dietTypeId = dietTypeId;
    }

    public String getDietTypeName() {
        return dietTypeName;
    }

    public void setDietTypeName(String dietTypeName) {
        this.dietTypeName = dietTypeName;
    }

    public String getDietUnit() {
        return dietUnit;
    }

    public void setDietUnit(String dietUnit) {
        this.dietUnit = dietUnit;
    }

    public int getDietUnitNum() {
        return dietUnitNum;
    }

    /**
     * Takes an int, so a caller holding a fractional count must round or truncate it before
     * calling.
     */
    public void setDietUnitNum(int dietUnitNum) {
        this.dietUnitNum = dietUnitNum;
    }

    public double getFat() {
        return fat;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public double getGi() {
        return gi;
    }

    public void setGi(double gi) {
        this.gi = gi;
    }

    public String getHealthLabel() {
        return healthLabel;
    }

    public void setHealthLabel(String healthLabel) {
        this.healthLabel = healthLabel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getIron() {
        return iron;
    }

    public void setIron(double iron) {
        this.iron = iron;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public double getJoule() {
        return joule;
    }

    /**
     * Writes only joule; calorie keeps its earlier value, so the two can disagree after this call.
     */
    public void setJoule(double joule) {
        this.joule = joule;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public double getMagnesium() {
        return magnesium;
    }

    public void setMagnesium(double magnesium) {
        this.magnesium = magnesium;
    }

    public double getMoisture() {
        return moisture;
    }

    public void setMoisture(double moisture) {
        this.moisture = moisture;
    }

    public double getNiacin() {
        return niacin;
    }

    public void setNiacin(double niacin) {
        this.niacin = niacin;
    }

    public double getPhosphorus() {
        return phosphorus;
    }

    public void setPhosphorus(double phosphorus) {
        this.phosphorus = phosphorus;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Stores the string reference as given, null included; no check is made that it is a
     * well-formed address.
     */
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public double getPotassium() {
        return potassium;
    }

    public void setPotassium(double potassium) {
        this.potassium = potassium;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public double getProtein() {
        return protein;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public double getPurine() {
        return purine;
    }

    public void setPurine(double purine) {
        this.purine = purine;
    }

    public int getSize() {
        return size;
    }

    /**
     * Writes the size field only and has no effect on current or on any other field.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public double getSodium() {
        return sodium;
    }

    public void setSodium(double sodium) {
        this.sodium = sodium;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public int getTypeSort() {
        return typeSort;
    }

    public void setTypeSort(int typeSort) {
        this.typeSort = typeSort;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * userId and projectId are unrelated strings here; the class does not check that they refer to
     * existing entries.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getVitaminA() {
        return vitaminA;
    }

    public void setVitaminA(double vitaminA) {
        this.vitaminA = vitaminA;
    }

    public double getVitaminB1() {
        return vitaminB1;
    }

    public void setVitaminB1(double vitaminB1) {
        this.vitaminB1 = vitaminB1;
    }

    public double getVitaminB2() {
        return vitaminB2;
    }

    public void setVitaminB2(double vitaminB2) {
        this.vitaminB2 = vitaminB2;
    }

    public double getVitaminC() {
        return vitaminC;
    }

    public void setVitaminC(double vitaminC) {
        this.vitaminC = vitaminC;
    }

    public double getVitaminE() {
        return vitaminE;
    }

    public void setVitaminE(double vitaminE) {
        this.vitaminE = vitaminE;
    }

    public double getZinc() {
        return zinc;
    }

    /**
     * This is the last accessor pair. Like every setter here, it just overwrites the field, so the
     * most recent call wins.
     */
    public void setZinc(double zinc) {
        this.zinc = zinc;
    }
}
