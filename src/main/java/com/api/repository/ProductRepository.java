/*
 * Declares the MyBatis mapper for products and for the package and discount rows attached to them.
 * Each of the three has list, insert, update and delete statements, and the package and discount
 * lists are both selected by a Product. Two statements hand out new ids as strings, one for
 * products and one for packages.
 */
package com.api.repository;

import com.api.model.product.Product;
import com.api.model.product.ProductDiscount;
import com.api.model.product.ProductPackage;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for products, their package rows and their discount rows.
 */
@Mapper
@Repository
public interface ProductRepository {

	public List<Product> selectProductList(Product product);

	public String selectNewProductId();

	/**
	 * Insert, update and delete return the number of rows changed.
	 */
	public int insertProduct(Product product);

	public int updateProduct(Product product);

	public int deleteProduct(Product product);

	public String selectNewProductPackageId();

	public List<ProductPackage> selectProductPackageList(Product product);

	public int insertProductPackage(ProductPackage productPackage);

	public int updateProductPackage(ProductPackage productPackage);

	public int deleteProductPackage(ProductPackage productPackage);

	public List<ProductDiscount> selectProductDiscountList(Product product);

	public int insertProductDiscount(ProductDiscount productDiscount);

	public int updateProductDiscount(ProductDiscount productDiscount);

	public int deleteProductDiscount(ProductDiscount productDiscount);
}
