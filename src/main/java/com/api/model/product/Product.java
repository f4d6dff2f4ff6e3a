/*
 * Holds one product record as a mutable data object that extends Criteria and has no behaviour of
 * its own. Each field is private and is read or written only through its own getter and setter,
 * which store and return values with no checks or conversion, so null and any text are kept as
 * given. Date-times and flags are kept as Strings, amounts and counts as int, and two nested lists
 * carry package and discount entries. No method reads another field, so setters and getters can be
 * called in any order.
 */
package com.api.model.product;

import com.api.model.Criteria;

import java.util.List;

/**
 * 상품 - 공통
 */
public class Product extends Criteria {
    /** 제휴사번호 */
    private int providerNumber;
    /** 상품관리ID */
    private String productId;
    /** 상품종류(Code) */
    private String productType;
    /**
     * Display name kept beside the productType code; setting one never updates the other, so a
     * caller must fill both.
     */
    private String productTypeName;
    /** 상품명 */
    private String productName;
    /** 최초공급금액(패키지에서 개별상품) */
    private int priceAmount;
    /** 전체 건수 */
    private int totalCount;
    /** 패키지상품 공급가격 기준여부 */
    private String packagePriceReferenceYn;
    /** 상품상태(Code) */
    private String productState;
    /**
     * Display name for the productState code; like productTypeName it is set on its own and is not
     * derived from the code.
     */
    private String productStateName;
    /** 가입시작일시 */
    private String subscribeStartDateTime;
    /** 가입종료일시 */
    private String subscribeEndDateTime;
    /** 상품설명 */
    private String productDescription;
    /** 최종변경일시 */
    private String lastChangeDateTime;
    /** 패키지상품 여부 */
    private String packageYn;
    /** 정기배송 여부 */
    private String recurringDeliveryYn;
    /** 과세대상 여부 */
    private String taxObjectYn;
    /** 패키지 여부(패키지 상품의 경우 카테고리 상품 여부로 사용) */
    private String packageVarietyYn;
    /** 패키지 공급 금액 합계 */
    private String packagePriceBandWidth;
    /** 원상품관리ID(상기 ID는 변경관리 ID) */
    private String beforeProductId;
    /** 변경요청 시 판매금액 */
    private int suspendPriceAmount;
    /** 노출 대상여부(판매권역관리의 노출여부와는 상이한 개념임, 알뜰폰 장말용입니다.) */
    private String exposureYn;
    /** 판매중중지 여부 */
    private String saleStopYn;
    /** 요금제 옵션 여부 */
    private String optionYn;
    /** 삭제일시 */
    private String deleteDateTime;
    /** 처리사용자ID  */
    private String auditId;
    /** 처리일시 */
    private String auditDateTime;
    /** 상품에 연결된 개통 가능 건수 */
    private int useContractCnt;
    /**  상품 데이터 수정 상태 */
    private boolean updateProductFlag;

    /**
     * Kept apart from productId; nothing in this class links the two values.
     */
    private String packageId;

    /**
     * Holds several product IDs at once and stays null until set, unlike the single productId.
     */
    private String[] deleteProductId;
    
    /** 패키지 목록 */
    private List<ProductPackage> productPackageList;
    
    /** 결합할인 목록 */
    private List<ProductDiscount> productDiscountList;

    /**
     * Any String is accepted here, so a value other than the expected flag letters is stored
     * unchanged.
     */
    private String pagingYn;

    /**
     * An int field starts at 0, so a product whose provider was never set reads as provider 0 and
     * looks like a real number.
     */
    public int getProviderNumber() {
        return providerNumber;
    }
    public void setProviderNumber(int providerNumber) {
        this.providerNumber = providerNumber;
    }
    /**
     * Stored as int, so amounts above Integer.MAX_VALUE (2147483647) cannot be held; a caller must
     * range-check larger prices before setting them.
     */
    public int getPriceAmount() {
        return priceAmount;
    }
    public void setPriceAmount(int priceAmount) {
        this.priceAmount = priceAmount;
    }
    /**
     * Also 0 until set, so a caller cannot tell a count of zero from a count that was never
     * filled.
     */
    public int getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    public String getProductId() {
        return productId;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getProductType() {
        return productType;
    }
    public void setProductType(String productType) {
        this.productType = productType;
    }
    public String getProductTypeName() {
        return productTypeName;
    }
    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }
    public String getProductName() {
        return productName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    /**
     * Like the other flag fields, this is free text with no check on its value.
     */
    public String getPackagePriceReferenceYn() {
        return packagePriceReferenceYn;
    }
    public void setPackagePriceReferenceYn(String packagePriceReferenceYn) {
        this.packagePriceReferenceYn = packagePriceReferenceYn;
    }
    public String getProductState() {
        return productState;
    }
    public void setProductState(String productState) {
        this.productState = productState;
    }
    public String getProductStateName() {
        return productStateName;
    }
    public void setProductStateName(String productStateName) {
        this.productStateName = productStateName;
    }
    public String getSubscribeStartDateTime() {
        return subscribeStartDateTime;
    }
    public void setSubscribeStartDateTime(String subscribeStartDateTime) {
        this.subscribeStartDateTime = subscribeStartDateTime;
    }
    public String getSubscribeEndDateTime() {
        return subscribeEndDateTime;
    }
    public void setSubscribeEndDateTime(String subscribeEndDateTime) {
        this.subscribeEndDateTime = subscribeEndDateTime;
    }
    public String getProductDescription() {
        return productDescription;
    }
    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }
    public String getLastChangeDateTime() {
        return lastChangeDateTime;
    }
    public void setLastChangeDateTime(String lastChangeDateTime) {
        this.lastChangeDateTime = lastChangeDateTime;
    }
    public String getPagingYn() {
        return pagingYn;
    }
    public void setPagingYn(String pagingYn) {
        this.pagingYn = pagingYn;
    }
    public String getPackageYn() {
        return packageYn;
    }
    public void setPackageYn(String packageYn) {
        this.packageYn = packageYn;
    }
    public String getRecurringDeliveryYn() {
        return recurringDeliveryYn;
    }
    public void setRecurringDeliveryYn(String recurringDeliveryYn) {
        this.recurringDeliveryYn = recurringDeliveryYn;
    }
    public String getTaxObjectYn() {
        return taxObjectYn;
    }
    public void setTaxObjectYn(String taxObjectYn) {
        this.taxObjectYn = taxObjectYn;
    }
    public String getPackageVarietyYn() {
        return packageVarietyYn;
    }
    public void setPackageVarietyYn(String packageVarietyYn) {
        this.packageVarietyYn = packageVarietyYn;
    }
    /**
     * Although it describes a sum of amounts, it is a String, so arithmetic on it needs parsing by
     * the caller.
     */
    public String getPackagePriceBandWidth() {
        return packagePriceBandWidth;
    }
    public void setPackagePriceBandWidth(String packagePriceBandWidth) {
        this.packagePriceBandWidth = packagePriceBandWidth;
    }
    public String getBeforeProductId() {
        return beforeProductId;
    }
    public void setBeforeProductId(String beforeProductId) {
        this.beforeProductId = beforeProductId;
    }
    /**
     * Separate from priceAmount; setting one leaves the other unchanged, and it reads 0 until set.
     */
    public int getSuspendPriceAmount() {
        return suspendPriceAmount;
    }
    public void setSuspendPriceAmount(int suspendPriceAmount) {
        this.suspendPriceAmount = suspendPriceAmount;
    }
    public String getExposureYn() {
        return exposureYn;
    }
    public void setExposureYn(String exposureYn) {
        this.exposureYn = exposureYn;
    }
    public String getAuditId() {
        return auditId;
    }
    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }
    public String getAuditDateTime() {
        return auditDateTime;
    }
    public void setAuditDateTime(String auditDateTime) {
        this.auditDateTime = auditDateTime;
    }
    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this product's list directly.
     */
    public List<ProductPackage> getProductPackageList() {
        return productPackageList;
    }
    /**
     * Keeps the caller's reference rather than a copy, so later changes to that list show up here;
     * passing null clears the list.
     */
    public void setProductPackageList(List<ProductPackage> productPackageList) {
        this.productPackageList = productPackageList;
    }
    public int getUseContractCnt() {
        return useContractCnt;
    }
    public void setUseContractCnt(int useContractCnt) {
        this.useContractCnt = useContractCnt;
    }
    /**
     * A boolean field starts as false, so it reads false until a caller sets it.
     */
    public boolean getUpdateProductFlag() {
        return updateProductFlag;
    }
    public void setUpdateProductFlag(boolean updateProductFlag) {
        this.updateProductFlag = updateProductFlag;
    }
    public String getPackageId() {
        return packageId;
    }
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
    /**
     * Returns the stored array, so writing into an element of the result changes the IDs held by
     * this product.
     */
    public String[] getDeleteProductId() {
        return deleteProductId;
    }
    /**
     * The array is stored as passed, with no copy and no check for null or empty input.
     */
    public void setDeleteProductId(String[] deleteProductId) {
        this.deleteProductId = deleteProductId;
    }
    public String getDeleteDateTime() {
        return deleteDateTime;
    }
    public void setDeleteDateTime(String deleteDateTime) {
        this.deleteDateTime = deleteDateTime;
    }
    public String getSaleStopYn() {
        return saleStopYn;
    }
    public void setSaleStopYn(String saleStopYn) {
        this.saleStopYn = saleStopYn;
    }
    /**
     * Like the package list, the returned list is the stored one, so callers share and can change
     * it.
     */
    public List<ProductDiscount> getProductDiscountList() {
        return productDiscountList;
    }
    public void setProductDiscountList(List<ProductDiscount> productDiscountList) {
        this.productDiscountList = productDiscountList;
    }
    /**
     * Last accessor pair; like the rest, the value is stored and returned unchanged.
     */
    public String getOptionYn() {
        return optionYn;
    }
    public void setOptionYn(String optionYn) {
        this.optionYn = optionYn;
    }
}
