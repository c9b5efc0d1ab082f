/*
 * Mutable holder for one product record: eighteen fields, each with its own getter and setter, and
 * no method that relates one field to another. Prices and the discount are doubles, so a value
 * such as 0.1 is stored in binary floating point and may not be exact; sums or comparisons done by
 * callers can show rounding. Nothing here checks that salePrice, totalPrice, amount and discount
 * agree with each other.
 */
package com.belrovio.net.bean;

public class ProductListBean {
    /**
     * amount, discount, salePrice and totalPrice are independent. For example, setting salePrice
     * to 9.9 does not change totalPrice, which keeps whatever was last set, or 0.0.
     */
    private double amount;
    /**
     * appProductId and productId are two separate string ids, and no link between them is kept
     * here.
     */
    private String appProductId;
    private String category;
    private String currency;
    private double discount;
    private int discountCount;
    private String discountDesc;
    /**
     * expiryDate is an int, and its unit is not recorded in this class; it reads 0 until set.
     */
    private int expiryDate;
    private int gender;
    private int id;
    /**
     * isPurchased and renewable are int values rather than booleans, so any int is accepted.
     */
    private int isPurchased;
    /**
     * levelId is a String here, while RecordListBean and OrderDetailBean.UsersBean hold levelId as
     * an int, so values moved between them need converting.
     */
    private String levelId;
    private String productDesc;
    private String productId;
    private int productValue;
    private int renewable;
    private double salePrice;
    private double totalPrice;

    public double getAmount() {
        return amount;
    }

    public String getAppProductId() {
        return appProductId;
    }

    public String getCategory() {
        return category;
    }

    public String getCurrency() {
        return currency;
    }

    public double getDiscount() {
        return discount;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public int getExpiryDate() {
        return expiryDate;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public int getProductValue() {
        return productValue;
    }

    public int getRenewable() {
        return renewable;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAppProductId(String appProductId) {
        this.appProductId = appProductId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setExpiryDate(int expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductValue(int productValue) {
        this.productValue = productValue;
    }

    public void setRenewable(int renewable) {
        this.renewable = renewable;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
