/*
 * Lists, saves and deletes products and removes their discount and package rows. The detail read
 * and the discount-list read return raw Maps, whose keys are set by the implementing class and not
 * by this interface.
 */
package com.api.service;

import com.api.model.product.Discount;
import com.api.model.product.Product;
import com.api.model.product.ProductDiscount;
import com.api.model.product.ProductPackage;

import java.util.List;
import java.util.Map;

public interface ProductService {
	public List<Product> selectProductList(Product product);

	public int saveProduct(Product product);

	public int deleteProduct(Product product);

	public Map selectProductDetail(Product product);

	public Map selectProductDiscountList(Product product, Discount discount);

	public int deleteProductDiscount(ProductDiscount productDiscount);

	public int deleteProductPackage(ProductPackage productPackage);
}
