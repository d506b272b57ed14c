/*
 * Loads construction catalogue data from a remote source and maps response entities to domain
 * models through the injected mappers; this covers segments with categories, filtered product
 * lists and single product details. Each public method passes lambdas that route the result to a
 * private success or failure handler. When the segment and category request or the product list
 * request fails, the handlers fall back to catalogue data stored in preferences, but only if a
 * non-empty catalogue version is saved; product detail has no fallback. Static forwarders expose
 * the same handlers for a given instance.
 */
package com.pe.cp.egipto.data.repository.construction;

import com.google.common.base.Strings;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.data.entity.ConSolCatEntity;
import com.pe.cp.egipto.data.entity.ConSolSegEntity;
import com.pe.cp.egipto.data.entity.ProductEntity;
import com.pe.cp.egipto.data.mapper.MapperConSolCatEntity;
import com.pe.cp.egipto.data.mapper.MapperConSolSegEntity;
import com.pe.cp.egipto.data.mapper.construction.MapperProductEntity;
import com.pe.cp.egipto.data.net.AuthenticateBasic;
import com.pe.cp.egipto.data.net.response.ConSolSegCatResponse;
import com.pe.cp.egipto.data.net.response.ListProductResponse;
import com.pe.cp.egipto.data.net.response.ProductDetailResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.IConstructionDataSource;
import com.pe.cp.egipto.data.support.PreferencesManager;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.ConSolSegment;
import com.pe.cp.egipto.domain.model.DataProduct;
import com.pe.cp.egipto.domain.model.DataSol;
import com.pe.cp.egipto.domain.model.Product;
import com.pe.cp.egipto.domain.repository.ConstructionRepository;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.cloudmessaging.AppHelpers;

public class ConstructionRepositoryImpl implements ConstructionRepository {

    private IConstructionDataSource.IRemoteConstructionSource remoteRepository;
    private IConstructionDataSource.IRemoteConstructionSource jsonRepository;
    private MapperConSolSegEntity mapperConSolSegEntity;
    private MapperConSolCatEntity mapperConSolCatEntity;
    private MapperProductEntity mapperProductEntity;
    private PreferencesManager preferencesManager;

    public ConstructionRepositoryImpl(MapperProductEntity mapperProductEntity,
                                      MapperConSolSegEntity mapperConSolSegEntity,
                                      MapperConSolCatEntity mapperConSolCatEntity) {
        // Each cast assumes SourceFactory returns a construction source for that key; any other
        // type makes the constructor throw ClassCastException.
        this.remoteRepository = (IConstructionDataSource.IRemoteConstructionSource) SourceFactory.getRepository(Source.REMOTE_CONSTRUCTION);
        this.jsonRepository = (IConstructionDataSource.IRemoteConstructionSource) SourceFactory.getRepository(Source.JSON);
        this.mapperProductEntity = mapperProductEntity;
        this.mapperConSolCatEntity = mapperConSolCatEntity;
        this.mapperConSolSegEntity = mapperConSolSegEntity;

        // Preferences are opened with the statically obtained application context, so the fallback
        // handlers read whatever catalogue was saved there earlier.
        preferencesManager = new PreferencesManager(Pacasmayo.getContext());
    }

    //region get consol seg cat

    @Override
    public void getConSolSegCat(CallbackService.SuccessCallback<DataSol> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Sends Basic credentials from AuthenticateBasic; failures go to a handler rather than
        // straight to the caller, so they can still end in success from stored data.
        remoteRepository.getConSolSegCat(AuthenticateBasic.getAuthenticateBasicForApi(),
                response -> handleConSolSegCatSuccess(successCallback, errorCallback, response),
                exception -> handleConSolSegCatFailure(successCallback, errorCallback, exception));
    }

    //endregion

    //region get list product

    @Override
    public void getListProduct(String categoryId, String segmentId,
                               CallbackService.SuccessCallback<DataProduct> successCallback,
                               CallbackService.ErrorCallback errorCallback) {
        // The failure lambda captures categoryId and segmentId so the fallback can filter stored
        // products by the same ids the request used.
        remoteRepository.getListProduct(AuthenticateBasic.getAuthenticateBasicForApi(), categoryId, segmentId,
                response -> handleListProductSuccess(successCallback, errorCallback, response),
                exception -> handleListProductFailure(categoryId, successCallback, segmentId, errorCallback, exception));
    }

    //endregion

    //region get product detail

    @Override
    public void getProductDetail(int productId, String provisionToken,
                                 CallbackService.SuccessCallback<Product> successCallback,
                                 CallbackService.ErrorCallback errorCallback) {
        // The token is sent as a Bearer authorization value; errors go directly to the caller's
        // callback with no local fallback.
        remoteRepository.getProductDetail(productId, "Bearer " + provisionToken,
                response -> handleProductDetailSuccess(successCallback, errorCallback, response), errorCallback);
    }
    

    private void handleConSolSegCatSuccess(CallbackService.SuccessCallback<DataSol> successCallback, CallbackService.ErrorCallback errorCallback,
                                           ConSolSegCatResponse response) {
        // A missing data block is reported as an error with a fixed generic message. Inside it, a
        // missing segment or category list leaves the empty default list in place instead of
        // failing.
        if (response.getSegCatData() != null) {
            List<ConSolSegEntity> ConSolSegEntity = response.getSegCatData().getConSolSegEntity();
            List<ConSolSegment> segments = new ArrayList<>();
            if (ConSolSegEntity != null) {
                segments = mapperConSolSegEntity.mapList(ConSolSegEntity);
            }
            List<ConSolCatEntity> ConSolCatEntity = response.getSegCatData().getConSolCatEntity();
            List categories = new ArrayList<>();
            if (ConSolCatEntity != null) {
                categories = mapperConSolCatEntity.mapList(ConSolCatEntity);
            }
            successCallback.onSuccess(new DataSol(segments, categories));
        } else
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    // Falls back to the locally stored catalogue when the request fails
    private void handleConSolSegCatFailure(CallbackService.SuccessCallback<DataSol> successCallback, CallbackService.ErrorCallback errorCallback,
                                           Exception exception) {
        // Fallback rule: a null or empty stored version means no saved catalogue, so the failure
        // is forwarded. Any other value returns the stored segments and categories as a success.
        // The forwarded Exception keeps only the original message, not its type or stack trace.
        String version = preferencesManager.getCatalogueVersion();
        if (version != null) {
            if (version.isEmpty())
                errorCallback.onError(new Exception(exception.getMessage()));
            else {
                DataSol dataSolLocal = new DataSol(preferencesManager.getSegments(),preferencesManager.getCategories());
                successCallback.onSuccess(dataSolLocal);
            }
        } else
            errorCallback.onError(new Exception(exception.getMessage()));
    }

    private void handleListProductSuccess(CallbackService.SuccessCallback<DataProduct> successCallback, CallbackService.ErrorCallback errorCallback,
                                          ListProductResponse response) {
        // Same shape as the segment and category handler: a missing data block gives the generic
        // error. A missing category or product list falls back to an empty list, and the result is
        // a DataProduct built from the segment, categories and products.
        if (response.getListProductData() != null) {
            ConSolSegEntity ConSolSegEntity = response.getListProductData().getConSolSegEntity();
            ConSolSegment segment = mapperConSolSegEntity.map(ConSolSegEntity);
            List<ConSolCatEntity> ConSolCatEntity = response.getListProductData().getConSolCatEntity();
            List categories = new ArrayList<>();
            if (ConSolCatEntity != null) {
                categories = mapperConSolCatEntity.mapList(ConSolCatEntity);
            }
            List<ProductEntity> ProductEntity = response.getListProductData().getListProductEntity();
            List<Product> products = new ArrayList<>();
            if (ProductEntity != null) {
                products = mapperProductEntity.mapList(ProductEntity);
            }
            successCallback.onSuccess(new DataProduct(segment, categories, products));
        } else
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    // Falls back to the locally stored catalogue when the request fails
    private void handleListProductFailure(String categoryId, CallbackService.SuccessCallback<DataProduct> successCallback, String segmentId,
                                          CallbackService.ErrorCallback errorCallback, Exception exception) {

        String version = preferencesManager.getCatalogueVersion();

        // Guava's isNullOrEmpty covers the same null and empty cases that the other fallback
        // checks separately.
        if (!Strings.isNullOrEmpty(version)) {
            // categoryId takes precedence: when both ids are set, only the category filter is used
            // and the DataProduct carries no segment. With neither id set, there is nothing to
            // filter by, so the failure is forwarded. Ids are parsed with Integer.parseInt: "12"
            // becomes 12, while a non-numeric id throws NumberFormatException inside this failure
            // callback.
            if (categoryId != null ) {
                ArrayList<Product> listProductByCategoryId = preferencesManager.getProductByCategory(Integer.parseInt(categoryId));
                DataProduct dataProductTEst = new DataProduct(null,preferencesManager.getCategories(),listProductByCategoryId);
                successCallback.onSuccess(dataProductTEst);
            }else if (segmentId != null){
                // The segment path parses the same id for all three lookups. For example,
                // segmentId "3" returns the stored segment 3, the categories of segment 3 and the
                // products of segment 3.
                ArrayList<Product> listProductBySegment = preferencesManager.getProductBySegment((Integer.parseInt(segmentId)));
                DataProduct dataProductBySegment = new DataProduct(preferencesManager.getSegmentById(Integer.parseInt(segmentId)),preferencesManager.getCategoriesBySegment(Integer.parseInt(segmentId)),listProductBySegment);
                successCallback.onSuccess(dataProductBySegment);
            }
            else
                errorCallback.onError(new Exception(exception.getMessage()));
        } else
            errorCallback.onError(new Exception(exception.getMessage()));
    }
    

    private void handleProductDetailSuccess(CallbackService.SuccessCallback<Product> successCallback, CallbackService.ErrorCallback errorCallback,
                                            ProductDetailResponse response) {
        // Only the entity is checked; when it is null, the caller gets the generic error message
        // instead of a mapped Product.
        ProductEntity productEntity = response.getProductEntity();
        if (productEntity != null)
            successCallback.onSuccess(mapperProductEntity.map(productEntity));
        else
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    /**
     * Static forwarders let code holding an instance drive each private handler directly,
     * producing the same callbacks as the network paths.
     */
    public static void deliverConSolSegCat(ConstructionRepositoryImpl repository, CallbackService.SuccessCallback<DataSol> successCallback, CallbackService.ErrorCallback errorCallback, ConSolSegCatResponse response) {
        repository.handleConSolSegCatSuccess(successCallback, errorCallback, response);
    }

    public static void deliverConSolSegCatFailure(ConstructionRepositoryImpl repository, CallbackService.SuccessCallback<DataSol> successCallback, CallbackService.ErrorCallback errorCallback, Exception exception) {
        repository.handleConSolSegCatFailure(successCallback, errorCallback, exception);
    }

    public static void deliverListProduct(ConstructionRepositoryImpl repository, CallbackService.SuccessCallback<DataProduct> successCallback, CallbackService.ErrorCallback errorCallback, ListProductResponse response) {
        repository.handleListProductSuccess(successCallback, errorCallback, response);
    }

    /**
     * Forwards to the list-product fallback. The parameter order matches the handler, so
     * categoryId comes before successCallback and segmentId comes after it.
     */
    public static void onArchiveRequestFailed(ConstructionRepositoryImpl repository, String categoryId, CallbackService.SuccessCallback<DataProduct> successCallback, String segmentId, CallbackService.ErrorCallback errorCallback, Exception exception) {
        repository.handleListProductFailure(categoryId, successCallback, segmentId, errorCallback, exception);
    }

    public static void deliverProductDetail(ConstructionRepositoryImpl repository, CallbackService.SuccessCallback<Product> successCallback, CallbackService.ErrorCallback errorCallback, ProductDetailResponse response) {
        repository.handleProductDetailSuccess(successCallback, errorCallback, response);
    }
}
