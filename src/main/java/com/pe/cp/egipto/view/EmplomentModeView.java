/*
 * Adds nothing to BaseView, so an implementer provides only the base hooks.
 */
package com.pe.cp.egipto.view;

public interface EmplomentModeView extends BaseView {

}
