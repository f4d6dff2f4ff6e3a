/*
 * Handles product data for the service layer. Every read and write goes through ProductRepository,
 * and discount master lookups go through DiscountRepository. saveProduct writes one product row
 * and then its package composition rows and discount rows in a single transaction. A zero-row
 * product write raises BizException and undoes the whole save. Single package or discount rows are
 * removed separately through deleteProductPackage and deleteProductDiscount, because saveProduct
 * only inserts or updates them.
 */
package com.api.service.logic;

import com.api.BizException;
import com.api.model.product.Discount;
import com.api.model.product.Product;
import com.api.model.product.ProductDiscount;
import com.api.model.product.ProductPackage;
import com.api.repository.DiscountRepository;
import com.api.repository.ProductRepository;
import com.api.service.ProductService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @(#) ProductLogic.java
 *
 * Product 서비스 처리를 위한 로직 클래스.
 * 1. 연결하고자 하는 serviceInterface를 implements
 * 2. inject 가 필요한 객체 mapper 등을 생성 선언
 * 3. 작성한 개별 service 기능을 overriding
 *
 */
@Service
public class ProductLogic implements ProductService {
    /**
     * Spring injects both repositories by field injection, and they are shared by all methods.
     */
    @Autowired
    private ProductRepository productRepository;
    @Autowired
    private DiscountRepository discountRepository;
    
    @Override
    public List<Product> selectProductList(Product product) {
        // The filter fields set on product decide which rows come back, and the list is returned
        // as is.
        List<Product> list = productRepository.selectProductList(product);
        return list;
    }

    /**
     * The Product instance is changed in place: its package flag, and its id on insert. Child
     * items also receive ids copied from it, so callers see those values after the call returns.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int saveProduct(Product product) {
        String productId = "";
        int resultCnt = 0;        
        //일반상품 구성에 따라 상품구분값을 지정한다.
        if ("PACKAGE".equals(product.getProductType())) {
            // The flag comes from productType, where "PACKAGE" gives "Y" and any other value, null
            // included, gives "N". The flag is checked again below to decide whether composition
            // rows are written.
            product.setPackageYn("Y");
        } else {
            product.setPackageYn("N");
        }
        //상품 등록/수정 작업.
        if (product.getUpdateProductFlag()) {
            // On update the caller must already carry the product id, because no new one is
            // generated.
            productId = product.getProductId();            
            resultCnt = productRepository.updateProduct(product);
        } else {
            // The new id is fetched before the insert and written back onto product, so the
            // product row and its child rows share the same id.
            productId = productRepository.selectNewProductId(); //신규상품번호 생성.
            product.setProductId(productId);
            resultCnt = productRepository.insertProduct(product);
        }
        if (resultCnt > 0) {
            //상품 패키지 구성이 등록/수정될경우.
            if ("Y".equals(product.getPackageYn())) {
                String packageId = "";
                // An update reuses the caller's package id, while a new product gets a fresh one.
                // Every item in the list receives that same package id.
                if (product.getUpdateProductFlag()) {
                    packageId = product.getPackageId();
                } else {
                    //패키지 일반상품을 등록처리할시에 신규 패키지번호를 구한다.
                    packageId = productRepository.selectNewProductPackageId();                     
                }
                List<ProductPackage> packageList = product.getProductPackageList();
                for(ProductPackage item : packageList) {
                    //상품패키지구성 등록시 구성상품이 선택된경우에만 등록.
                    if (!"".equals(item.getCompositionProductId())) {                       
                        item.setPackageId(packageId);
                        item.setProviderNumber(product.getProviderNumber());
                        item.setMainProductId(productId);
                        item.setAuditId(product.getAuditId());
                        // "C" inserts the row and "U" updates it. Any other flag value leaves the
                        // row untouched.
                        if ("C".equals(item.getPackageModiFlag())) {
                            productRepository.insertProductPackage(item);
                        } else if ("U".equals(item.getPackageModiFlag())) {
                            productRepository.updateProductPackage(item);
                        }
                    }
                }               
            } 
            //일반상품별 할인적용 등록/수정처리.
            List<ProductDiscount> discountList = product.getProductDiscountList();
            // A null discount list throws NullPointerException here, and the transaction rolls the
            // product row back.
            for(ProductDiscount productDiscount : discountList) {
                // Discount rows are written for every product, package or not. Each row follows
                // the same empty-id skip and the same "C"/"U" rule as package items.
                if (!"".equals(productDiscount.getDiscountId())) {
                    productDiscount.setProviderNumber(product.getProviderNumber());
                    productDiscount.setProductId(productId);
                    productDiscount.setAuditId(product.getAuditId());
                    if ("C".equals(productDiscount.getProductDiscountModiFlag())) {
                        productRepository.insertProductDiscount(productDiscount);
                    } else if ("U".equals(productDiscount.getProductDiscountModiFlag())) {
                        productRepository.updateProductDiscount(productDiscount);
                    }
                }
            }
            
            // Only the product row count is returned, and child row writes are not counted.
            return resultCnt;
            
        } else {
            //처리 건수가 0건인경우 예외처리.
            throw new BizException("상품 정보 저장에 실패 하였습니다.");
        }    
    }

    @Override
    public int deleteProduct(Product product) {
        String[] deleteList = product.getDeleteProductId();
        int resultCnt = 0;
        // The same product object is reused, with its id overwritten for each entry. For example,
        // three ids deleting 1, 1 and 0 rows return 2, and an empty array returns 0.
        for(String productId : deleteList) {
            product.setProductId(productId);
            resultCnt = resultCnt + productRepository.deleteProduct(product);
        }
        return resultCnt;
    }

    @Override
    public Map selectProductDetail(Product product) {
        Map resultMap = new HashMap();
        Product productDetail = null;
        List<Product> productList = productRepository.selectProductList(product);
        // Both zero matches and more than one match end in the same BizException.
        if (productList != null && productList.size() == 1) {
            productDetail = productList.get(0);
            resultMap.put("productDetail", productDetail);
            // Packages and discounts are looked up with the same product filter that found the
            // single detail row.
            List<ProductPackage> packageList = productRepository.selectProductPackageList(product);
            List<ProductDiscount> productDiscountList = productRepository.selectProductDiscountList(product);
            resultMap.put("packageList", packageList);
            resultMap.put("productDiscountList", productDiscountList);
            return resultMap;
        } else {
            throw new BizException("상품 정보가 없거나 1건 이상 존재 합니다.");
        }
        
    }

    @Override
    public Map selectProductDiscountList(Product product, Discount discount) {
        // The result holds two independent lists under the keys "productList" and "discountList".
        Map resultMap = new HashMap();
        List<Product> productList = productRepository.selectProductList(product);
        resultMap.put("productList", productList);
        List<Discount> discountList = discountRepository.selectDiscountList(discount);
        resultMap.put("discountList", discountList);
        
        return resultMap;         
    }

    @Override
    public int deleteProductDiscount(ProductDiscount productDiscount) {
        // This returns the number of rows the repository reports as deleted.
        int ret = productRepository.deleteProductDiscount(productDiscount);
        return ret;
    }  

    @Override
    public int deleteProductPackage(ProductPackage productPackage) {
        int ret = productRepository.deleteProductPackage(productPackage);
        return ret;        
    } 

}

//end of ProductLogic.java
