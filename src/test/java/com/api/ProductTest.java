/*
 * Tests ProductService directly: saving plain and package products with their package and discount
 * rows, reading detail, paging lists and deleting. The helpers build products with empty package
 * and discount lists and rows carrying a modification flag, "C" for a new row and "U" for a
 * changed one. saveProduct sets the product id on the object passed in, and later steps reuse that
 * id for searches, updates and deletes. Failures arrive as exceptions: BizException with a message
 * for a failed save or a detail that does not match exactly one product, and DuplicateKeyException
 * for a repeated discount row.
 */
package com.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

import com.api.model.product.Discount;
import com.api.model.product.Product;
import com.api.model.product.ProductDiscount;
import com.api.model.product.ProductPackage;
import com.api.service.ProductService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;

class ProductTest extends ApiTest {
	@Autowired
	ProductService productService;

	Product product(int provider, String type, String name) {
		Product product = new Product();
		product.setProviderNumber(provider);
		product.setProductType(type);
		product.setProductState("SALE");
		product.setProductName(name);
		product.setProductPackageList(new ArrayList<>());
		product.setProductDiscountList(new ArrayList<>());
		return product;
	}

	ProductPackage packageRow(String compositionProductId, int count, String flag) {
		ProductPackage row = new ProductPackage();
		row.setCompositionProductId(compositionProductId);
		row.setProductCount(count);
		row.setPackageModiFlag(flag);
		return row;
	}

	ProductDiscount discountRow(String discountId, String useYn, String flag) {
		ProductDiscount row = new ProductDiscount();
		row.setDiscountId(discountId);
		row.setUseYn(useYn);
		row.setProductDiscountModiFlag(flag);
		return row;
	}

	@Test
	void packageProductIsSavedWithItsRowsAndUpdatedUnderItsIds() throws Exception {
		int provider = provider(newLogin());
		Product item = product(provider, "NORMAL", "사과");
		productService.saveProduct(item);
		Product box = product(provider, "PACKAGE", "과일상자");
		// The second package row and the second discount row have blank ids; detail later lists
		// only the apple and discount "7", so blank rows are not stored.
		box.getProductPackageList().addAll(List.of(packageRow(item.getProductId(), 2, "C"), packageRow("", 1, "C")));
		box.getProductDiscountList().addAll(List.of(discountRow("7", "Y", "C"), discountRow("", "Y", "C")));
		assertThat(productService.saveProduct(box)).isEqualTo(1);

		Product search = product(provider, null, null);
		search.setProductId(box.getProductId());
		// Detail returns a map under the keys productDetail, packageList and productDiscountList.
		Map detail = productService.selectProductDetail(search);
		Product found = (Product) detail.get("productDetail");
		// The package flag and the type and state labels are derived from the stored codes PACKAGE
		// and SALE.
		assertThat(found.getPackageYn()).isEqualTo("Y");
		assertThat(found.getProductTypeName()).isEqualTo("패키지상품");
		assertThat(found.getProductStateName()).isEqualTo("판매중");
		assertThat((List<ProductPackage>) detail.get("packageList")).extracting("compositionProductId").containsExactly(item.getProductId());
		assertThat((List<ProductDiscount>) detail.get("productDiscountList")).extracting("discountId").containsExactly("7");

		Product update = product(provider, "PACKAGE", "큰 과일상자");
		// The update flag together with productId and packageId make saveProduct update; the "U"
		// rows change count and useYn in place, so each list still has one row.
		update.setUpdateProductFlag(true);
		update.setProductId(box.getProductId());
		update.setPackageId(found.getPackageId());
		update.getProductPackageList().add(packageRow(item.getProductId(), 5, "U"));
		update.getProductDiscountList().add(discountRow("7", "N", "U"));
		productService.saveProduct(update);
		detail = productService.selectProductDetail(search);
		assertThat(((Product) detail.get("productDetail")).getProductName()).isEqualTo("큰 과일상자");
		assertThat((List<ProductPackage>) detail.get("packageList")).extracting("productCount").containsExactly(5);
		assertThat((List<ProductDiscount>) detail.get("productDiscountList")).extracting("useYn").containsExactly("N");

		ProductPackage row = ((List<ProductPackage>) detail.get("packageList")).get(0);
		// Each delete returns 1 for the one row it removes.
		assertThat(productService.deleteProductPackage(row)).isEqualTo(1);
		ProductDiscount discount = ((List<ProductDiscount>) detail.get("productDiscountList")).get(0);
		assertThat(productService.deleteProductDiscount(discount)).isEqualTo(1);
		detail = productService.selectProductDetail(search);
		assertThat((List<?>) detail.get("packageList")).isEmpty();
		assertThat((List<?>) detail.get("productDiscountList")).isEmpty();

		update.setProductId("0");
		// Updating the missing product id "0" throws with the save failure message.
		assertThatThrownBy(() -> productService.saveProduct(update)).hasMessage("상품 정보 저장에 실패 하였습니다.");
	}

	@Test
	void productListPagesDetailNeedsOneMatchAndDeleteCounts() throws Exception {
		int provider = provider(newLogin());
		Product first = product(provider, "NORMAL", "배");
		Product second = product(provider, "NORMAL", "귤");
		productService.saveProduct(first);
		productService.saveProduct(second);
		Product search = product(provider, null, null);
		assertThat(productService.selectProductList(search)).hasSize(2);
		// With only the provider set, detail matches two products and throws.
		assertThatThrownBy(() -> productService.selectProductDetail(search)).isInstanceOf(BizException.class);
		search.setPagingYn("Y");
		search.setPerPageNum(1);
		List<Product> page = productService.selectProductList(search);
		// Paging with one row per page returns the later-saved product, and totalCount 2 is
		// carried on each row.
		assertThat(page).extracting("productName", "totalCount").containsExactly(tuple("귤", 2));

		Discount discount = new Discount();
		discount.setProviderNumber(provider);
		// The product list follows the same paging, so it holds one row; the provider has no
		// discounts, so the discount list is empty.
		Map lists = productService.selectProductDiscountList(search, discount);
		assertThat((List<?>) lists.get("productList")).hasSize(1);
		assertThat((List<?>) lists.get("discountList")).isEmpty();

		search.setDeleteProductId(new String[] {first.getProductId(), "0", second.getProductId()});
		// Id "0" matches nothing, so only two products count as deleted.
		assertThat(productService.deleteProduct(search)).isEqualTo(2);
		search.setProductId(first.getProductId());
		// A deleted product makes detail match none, which raises the same message as several
		// matches.
		assertThatThrownBy(() -> productService.selectProductDetail(search)).hasMessage("상품 정보가 없거나 1건 이상 존재 합니다.");

		Product twice = product(provider, "NORMAL", "두번할인");
		twice.getProductDiscountList().addAll(List.of(discountRow("7", "Y", "C"), discountRow("7", "Y", "C")));
		// The same discount id twice in one save raises DuplicateKeyException.
		assertThatThrownBy(() -> productService.saveProduct(twice)).isInstanceOf(DuplicateKeyException.class);
		// The provider's product count is checked after the failed save to see that its product
		// row was not kept.
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM product WHERE provider_number = ?", Integer.class, provider)).isEqualTo(2);
	}
}
