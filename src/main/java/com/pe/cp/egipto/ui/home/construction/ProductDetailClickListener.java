/*
 * Routes a view click to one of two static actions on the product detail activity, passing along
 * the stored string. Mode 0 goes to the WhatsApp handler and any other mode goes to the phone-call
 * handler.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.view.View;

public final class ProductDetailClickListener implements View.OnClickListener {
	public final int mode;
	public final ConstructionSolutionProductDetailActivity activity;
	public final String argument;

	public ProductDetailClickListener(ConstructionSolutionProductDetailActivity activity, String str, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.argument = str;
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0:
				ConstructionSolutionProductDetailActivity.onWhatsappButtonClick(this.activity, this.argument, view);
				break;
			// Every non-zero mode lands here, not just 1.
			default:
				ConstructionSolutionProductDetailActivity.onCallPhoneClick(this.activity, this.argument, view);
				break;
		}
	}
}
