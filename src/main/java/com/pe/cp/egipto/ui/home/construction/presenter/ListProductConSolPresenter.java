/*
 * Loads the products for a segment and category through GetListProductInteractor and passes either
 * the result or the error message to the view, with a loading state shown while the request runs.
 * The constructor builds its own repository from three mappers and wraps it in the interactor, so
 * each presenter owns a separate chain. The view is held as BaseView but is cast to
 * ListProductConSolView when rendering, so it has to implement that interface as well. The static
 * methods reach the same private render paths as the interactor callbacks.
 */
package com.pe.cp.egipto.ui.home.construction.presenter;

import com.pe.cp.egipto.data.mapper.MapperConSolCatEntity;
import com.pe.cp.egipto.data.mapper.MapperConSolSegEntity;
import com.pe.cp.egipto.data.mapper.construction.MapperProductEntity;
import com.pe.cp.egipto.data.repository.construction.ConstructionRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.GetListProductInteractor;
import com.pe.cp.egipto.domain.model.DataProduct;
import com.pe.cp.egipto.domain.model.viewModel.SegmentViewModel;
import com.pe.cp.egipto.domain.model.viewModel.mapper.MapperSegmentViewModel;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.ListProductConSolView;

public class ListProductConSolPresenter {

  private BaseView view;
  private MapperSegmentViewModel mapperSegmentViewModel;
  private GetListProductInteractor interactor;

  public ListProductConSolPresenter(BaseView view) {
    this.view = view;
    ConstructionRepositoryImpl constructionRepositoryImpl = new ConstructionRepositoryImpl(
        new MapperProductEntity(),
        new MapperConSolSegEntity(),
        new MapperConSolCatEntity()
    );
    interactor = new GetListProductInteractor(constructionRepositoryImpl);
    mapperSegmentViewModel = new MapperSegmentViewModel();
  }

  /**
   * Loading is dismissed before rendering, so a successful result always clears it first.
   */
  private void renderListProduct(DataProduct dataProduct) {
    view.dismissLoading();
    // The segment is mapped to a view model only when present; otherwise null goes to the view
    // along with the category and product lists.
    SegmentViewModel segmentViewModel = (dataProduct.getSegment() != null)
        ? mapperSegmentViewModel.reverseMap(dataProduct.getSegment()) : null;
    ((ListProductConSolView) view).renderListProduct(
        segmentViewModel,
        dataProduct.getListCat(),
        dataProduct.getListProduct());
  }

  private void renderListProductError(Exception e) {
    view.dismissLoading();
    ((ListProductConSolView) view).getListProductError(e.getMessage());
  }

  public void getListProduct(String segment, String category) {
    view.showLoading();
    // The interactor takes category before segment, the reverse order of this method's parameters.
    interactor.getListProduct(category, segment,
        dataProduct -> renderListProduct(dataProduct),
        e -> renderListProductError(e));
  }

  /**
   * Runs the same success path as the lambda passed to the interactor.
   */
  public static void onListProductSuccess(ListProductConSolPresenter presenter, DataProduct dataProduct) {
    presenter.renderListProduct(dataProduct);
  }

  public static void onListProductError(ListProductConSolPresenter presenter, Exception e) {
    presenter.renderListProductError(e);
  }
}
