/*
 * Builds the domain Product from a ProductEntity and sits at the root of the construction mapping
 * tree. Dealers go through MapperDealerEntity, options through MapperOptionEntity, which uses the
 * info and video mappers, and button groups through MapperGroupButtonEntity, which uses
 * MapperButtonEntity. Plain fields are copied, each list gets an empty ArrayList when the entity's
 * list is null, and showDealers defaults to false.
 */
package com.pe.cp.egipto.data.mapper.construction;

import com.pe.cp.egipto.data.entity.ProductEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.Product;

import java.util.ArrayList;

public class MapperProductEntity extends Mapper<ProductEntity, Product> {
    @Override
    public ProductEntity reverseMap(Product Product) {
        return null;
    }

    @Override
    public Product map(ProductEntity product) {
        Product dto = new Product();
        dto.setId(product.getId());
        dto.setName(product.getName());
        dto.setDescription(product.getDescription());
        dto.setUrl(product.getUrl());
        dto.setLogo(product.getLogo());
        dto.setCategory(product.getCategory());

        if (product.getListNumbersPhone() != null) {
            dto.setListNumbersPhone(product.getListNumbersPhone());
        } else {
            dto.setListNumbersPhone(new ArrayList<>());
        }

        if (product.getListPhotos() != null) {
            dto.setListPhotos(product.getListPhotos());
        } else {
            dto.setListPhotos(new ArrayList<>());
        }

        // An entity with no showDealers value yields false, and a stored true or false is copied.
        if (product.getShowDealers() != null) {
            dto.setShowDealers(product.getShowDealers());
        } else {
            dto.setShowDealers(false);
        }

        // Each nested list builds a new child mapper on every call. For example, a product whose
        // dealers, options and groups are all null comes out with three empty lists, not nulls.
        if (product.getDealersEntity() != null) {
            dto.setDealerArrayList(new MapperDealerEntity().mapArrayList(product.getDealersEntity()));
        } else {
            dto.setDealerArrayList(new ArrayList<>());
        }

        if (product.getOptionEntityArrayList() != null) {
            dto.setExpandableOptionArrayList(new MapperOptionEntity().mapArrayList(product.getOptionEntityArrayList()));
        } else {
            dto.setExpandableOptionArrayList(new ArrayList<>());
        }

        if (product.getGroupButtonOptionEntityArrayList() != null) {
            dto.setGroupButtonOptionArrayList(new MapperGroupButtonEntity().mapArrayList(product.getGroupButtonOptionEntityArrayList()));
        } else {
            dto.setGroupButtonOptionArrayList(new ArrayList<>());
        }
        return dto;
    }
}
