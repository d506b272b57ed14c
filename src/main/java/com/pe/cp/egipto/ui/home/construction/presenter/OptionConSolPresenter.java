/*
 * Fetches the segment and category option lists through GetConSolSegCatInteractor and hands both
 * lists, or the error message, to the view. There is no constructor argument, so setView has to be
 * called first: it stores the view and builds the repository and interactor that getConSolSegCat
 * needs. The view must also implement ConstructiveSolutionsView.GetListSegmentAndCategory, the
 * type it is cast to when rendering.
 */
package com.pe.cp.egipto.ui.home.construction.presenter;

import com.pe.cp.egipto.data.mapper.MapperConSolCatEntity;
import com.pe.cp.egipto.data.mapper.MapperConSolSegEntity;
import com.pe.cp.egipto.data.mapper.construction.MapperProductEntity;
import com.pe.cp.egipto.data.repository.construction.ConstructionRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.GetConSolSegCatInteractor;
import com.pe.cp.egipto.domain.model.DataSol;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.ConstructiveSolutionsView;

public class OptionConSolPresenter {

  private BaseView view;
  private GetConSolSegCatInteractor interactor;

  private void renderOptions(DataSol dataSol) {
    view.dismissLoading();
    ((ConstructiveSolutionsView.GetListSegmentAndCategory) view).renderOptSegmentCategory(
        dataSol.getListSegment(),
        dataSol.getListCategory());
  }

  private void renderOptionError(Exception e) {
    view.dismissLoading();
    ((ConstructiveSolutionsView.GetListSegmentAndCategory) view).errorOptionConstructiveSolutionsView(e.getMessage());
  }

  public void getConSolSegCat() {
    // The loading state shown here is dismissed by both the success callback and the error
    // callback.
    view.showLoading();
    interactor.getConSolSegCat(
        dataSol -> renderOptions(dataSol),
        e -> renderOptionError(e));
  }

  /**
   * Each call replaces the view and also builds a new repository and interactor.
   */
  public void setView(BaseView view) {
    this.view = view;
    ConstructionRepositoryImpl constructionRepositoryImpl = new ConstructionRepositoryImpl(
        new MapperProductEntity(),
        new MapperConSolSegEntity(),
        new MapperConSolCatEntity()
    );
    interactor = new GetConSolSegCatInteractor(constructionRepositoryImpl);
  }

  /**
   * Runs the same success path as the lambda passed to getConSolSegCat.
   */
  public static void onOptionSuccess(OptionConSolPresenter presenter, DataSol dataSol) {
    presenter.renderOptions(dataSol);
  }

  public static void onOptionError(OptionConSolPresenter presenter, Exception e) {
    presenter.renderOptionError(e);
  }
}
