/*
 * Builds, configures and shows the app's modal dialogs from layout resources. Each public show
 * method first checks that the context is a live Activity. It then inflates through one of several
 * setup helpers that differ in cancelability, dimming, width and placement, fills in texts, and
 * wires clicks to small static handlers that call a listener interface and dismiss, before calling
 * show. Two static fields are shared: `dialog` holds the filter, timed-success, rate and version
 * dialogs so handlers and removeDialogDisposable can reach them, and `disposable` holds the newest
 * RxJava timer. Timed dialogs delay a single emission, switch to the main thread with observeOn,
 * and close the dialog inside map, because the bare subscribe() has no consumer.
 */
package com.pe.cp.egipto.util;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.zoom.TouchImageView;
import com.pe.cp.egipto.domain.model.banner.Banner;
import com.pe.cp.egipto.domain.model.banner.Button;
import com.pe.cp.egipto.view.supportInterfaces.DialogMoreMessagesCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DialogUtil {

    /**
     * Shared slot set by showDialogFilter, showDialogSuccessCloseTimer, showDialogListenerRate and
     * showDialogListenerVersion. Each of these registers clearOnDismiss, so the slot empties when
     * that dialog is dismissed. A newer call overwrites the slot, so a handler that reads it acts
     * on the latest of those dialogs, not necessarily the one it was wired on. For example, if the
     * rate dialog is shown and the version dialog follows, the rate dialog's dismiss handlers
     * reach the version dialog.
     */
    private static Dialog dialog;
    /**
     * Holds only the most recent timer started by the filter, timed-success or alert methods.
     * Starting another overwrites the reference without disposing the earlier one, so
     * removeDialogDisposable and the timed-success close handler can cancel only the newest timer.
     */
    private static Disposable disposable;

    /**
     * Shows a drawable in a zoomable TouchImageView inside a cancelable, dimmed dialog. No
     * listener is involved; closing is left to the dialog's cancel behaviour.
     */
    public static void showImageDialog(Context context, Drawable drawable) {
        // The cast means a non-Activity context throws ClassCastException here. A null context, or
        // an Activity that is finishing, makes the call do nothing, so no dialog is attached to a
        // closing screen. The same guard opens every show method below.
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialogCancel(context, R.layout.dialog_see_image);

            final TouchImageView imageDialog = dialog.findViewById(R.id.iv_dialog);
            imageDialog.setImageDrawable(drawable);
            // A transparent window background lets only the layout's own drawing show, without the
            // theme's window background. The other show methods repeat this step before show.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Bottom sheet with four filter rows. previouslySelectedOption decides which check icon starts
     * visible. A tap moves the check, and 250 ms later the sheet closes and the listener receives
     * the row number, 1 to 4.
     */
    public static void showDialogFilter(Context context, int previouslySelectedOption, OnFilterClickListener onFilterClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            int numberOption = previouslySelectedOption;

            // Kept in the shared field because the delayed lambdas below read the field, not a
            // local. clearOnDismiss empties the field when this sheet closes, so a timer that
            // fires afterwards sees null or a dialog that is no longer showing.
            dialog = setupDialog(context, R.layout.dialog_filter_option);
            clearOnDismiss(dialog);
            // Overrides setupDialog's non-cancelable default, so back closes the sheet without
            // calling the listener.
            dialog.setCancelable(true);
            final ImageView imageOption1 = dialog.findViewById(R.id.iv_option_1);
            final ImageView imageOption2 = dialog.findViewById(R.id.iv_option_2);
            final ImageView imageOption3 = dialog.findViewById(R.id.iv_option_3);
            final ImageView imageOption4 = dialog.findViewById(R.id.iv_option_4);
            final ConstraintLayout btnFilter1 = dialog.findViewById(R.id.cl_option_1);
            final ConstraintLayout btnFilter2 = dialog.findViewById(R.id.cl_option_2);
            final ConstraintLayout btnFilter3 = dialog.findViewById(R.id.cl_option_3);
            final ConstraintLayout btnFilter4 = dialog.findViewById(R.id.cl_option_4);

            // Values 1 to 4 show exactly one check. Any other value, such as 0, falls to default
            // and leaves the four icons as the layout declares them.
            switch (numberOption) {
                case 1:
                    imageOption1.setVisibility(View.VISIBLE);
                    imageOption2.setVisibility(View.INVISIBLE);
                    imageOption3.setVisibility(View.INVISIBLE);
                    imageOption4.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    imageOption1.setVisibility(View.INVISIBLE);
                    imageOption2.setVisibility(View.VISIBLE);
                    imageOption3.setVisibility(View.INVISIBLE);
                    imageOption4.setVisibility(View.INVISIBLE);
                    break;

                case 3:
                    imageOption1.setVisibility(View.INVISIBLE);
                    imageOption2.setVisibility(View.INVISIBLE);
                    imageOption3.setVisibility(View.VISIBLE);
                    imageOption4.setVisibility(View.INVISIBLE);
                    break;

                case 4:
                    imageOption1.setVisibility(View.INVISIBLE);
                    imageOption2.setVisibility(View.INVISIBLE);
                    imageOption3.setVisibility(View.INVISIBLE);
                    imageOption4.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }

            // Marks the tapped option at once, then waits 250 ms before dismissing so the check
            // mark is seen. The work runs inside map because subscribe() has no consumer. If the
            // field is null or its dialog is no longer showing when the timer fires, the listener
            // is not called at all.
            btnFilter1.setOnClickListener(view -> {
                imageOption1.setVisibility(View.VISIBLE);
                imageOption2.setVisibility(View.INVISIBLE);
                imageOption3.setVisibility(View.INVISIBLE);
                imageOption4.setVisibility(View.INVISIBLE);
                // Overwrites the shared timer reference. Two quick taps start two timers: the
                // first dismisses and reports, and the second finds the sheet no longer showing.
                // For example, tapping row 2 and then row 3 within 250 ms reports 2, although the
                // check has moved to 3.
                disposable = Observable.just(true)
                        .delay(250, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(aBoolean -> {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                                onFilterClickListener.onClickFilter(1);
                            }
                            return true;
                        })
                        .subscribe();
            });

            // Mirrors the row 1 handler; only the visible check and the reported value, 2, differ.
            btnFilter2.setOnClickListener(view -> {
                imageOption1.setVisibility(View.INVISIBLE);
                imageOption2.setVisibility(View.VISIBLE);
                imageOption3.setVisibility(View.INVISIBLE);
                imageOption4.setVisibility(View.INVISIBLE);
                disposable = Observable.just(true)
                        .delay(250, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(aBoolean -> {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                                onFilterClickListener.onClickFilter(2);
                            }
                            return true;
                        })
                        .subscribe();
            });

            // Row 3 variant of the same pattern, reporting 3.
            btnFilter3.setOnClickListener(view -> {
                imageOption1.setVisibility(View.INVISIBLE);
                imageOption2.setVisibility(View.INVISIBLE);
                imageOption3.setVisibility(View.VISIBLE);
                imageOption4.setVisibility(View.INVISIBLE);
                disposable = Observable.just(true)
                        .delay(250, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(aBoolean -> {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                                onFilterClickListener.onClickFilter(3);
                            }
                            return true;
                        })
                        .subscribe();
            });

            // Row 4 variant, reporting 4.
            btnFilter4.setOnClickListener(view -> {
                imageOption1.setVisibility(View.INVISIBLE);
                imageOption2.setVisibility(View.INVISIBLE);
                imageOption3.setVisibility(View.INVISIBLE);
                imageOption4.setVisibility(View.VISIBLE);
                disposable = Observable.just(true)
                        .delay(250, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(aBoolean -> {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                                onFilterClickListener.onClickFilter(4);
                            }
                            return true;
                        })
                        .subscribe();
            });

            // Full width, anchored to the bottom, with height taken from the content. These
            // settings are applied before show, so the sheet first appears in place.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
            dialog.show();
        }
    }

    /**
     * Title and description come from fixed string resources, not from parameters. btn_accept only
     * dismisses, while btn_ok dismisses and then reports success.
     */
    public static void showDialogCloseSession(Context context, OnSuccessClickListener onSuccessClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_close_session);

            ((TextView) dialog.findViewById(R.id.tv_dialog_title))
                    .setText(context.getString(R.string.common_error_close_session_title));
            ((TextView) dialog.findViewById(R.id.tv_dialog_description))
                    .setText(context.getString(R.string.common_error_close_session_description));

            dialog.findViewById(R.id.btn_accept).setOnClickListener(v -> dialog.dismiss());

            // Dismiss runs before the callback here, the reverse of showDialogDelete and
            // showDialogSuccess. Work started by the listener therefore begins with this dialog
            // already closing.
            dialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
                dialog.dismiss();
                onSuccessClickListener.onClickSuccess();
            });
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * descriptionRes, buttonTitle and buttonCancelTitle are set directly as text. The dialog is
     * non-cancelable, so the two wired views are the ways out.
     */
    public static void showDialogDelete(Context context, String descriptionRes, String buttonTitle,
                                        String buttonCancelTitle, OnSuccessClickListener onSuccessClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_confirm_delete);
            ((TextView) dialog.findViewById(R.id.tv_dialog_description)).setText(descriptionRes);
            TextView cancel = dialog.findViewById(R.id.tv_not_now);
            cancel.setText(buttonCancelTitle);
            // OR-ing UNDERLINE_TEXT_FLAG into the current paint flags underlines the cancel text
            // and keeps the flags already set.
            cancel.setPaintFlags(cancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            android.widget.Button delete = dialog.findViewById(R.id.btn_accept);
            delete.setText(buttonTitle);
            // The listener runs before dismiss. The cancel text only dismisses, so cancelling
            // reports nothing to the caller.
            delete.setOnClickListener(v -> {
                onSuccessClickListener.onClickSuccess();
                dialog.dismiss();
            });
            cancel.setOnClickListener(view -> dialog.dismiss());
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Made cancelable after setupDialog, so back closes it as well as the close icon. No listener
     * is attached and no timer is started, unlike showDialogSuccessCloseTimer.
     */
    public static void showDialogSuccessCloseWithOutTimer(Context context, String descriptionRes) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_success_close_without_timer);
            dialog.setCancelable(true);

            ((TextView) dialog.findViewById(R.id.tv_dialog_description)).setText(descriptionRes);
            ImageView closeDialog = dialog.findViewById(R.id.iv_close);
            closeDialog.setOnClickListener(view -> dismissCloseWithOutTimerDialog(dialog, view));
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Has a single button. Because setupDialog makes the dialog non-cancelable, btn_ok is the one
     * wired way to close it, and it reports success before dismissing.
     */
    public static void showDialogSuccess(Context context, String descriptionRes,
                                         OnSuccessClickListener onSuccessClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_success);

            ((TextView) dialog.findViewById(R.id.tv_dialog_description)).setText(descriptionRes);
            dialog.findViewById(R.id.btn_ok).setOnClickListener(v -> {
                onSuccessClickListener.onClickSuccess();
                dialog.dismiss();
            });
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * descriptionRes is a CharSequence, so spans in it keep their styling in the TextView. The
     * button labels stay as the layout declares them, and each button calls its listener method
     * before dismissing.
     */
    public static void showDialogSuccessProgramming(Context context, String titleRes, CharSequence descriptionRes,
                                                    OnTwoOptionClickListener onTwoOptionClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_programming_two_option);

            ((AppCompatTextView) dialog.findViewById(R.id.tv_dialog_title)).setText(titleRes);
            ((AppCompatTextView) dialog.findViewById(R.id.tv_dialog_description)).setText(descriptionRes);
            ((AppCompatButton) dialog.findViewById(R.id.btn_first_option_detail_input))
                    .setOnClickListener(v -> {
                        onProgrammingFirstClick(onTwoOptionClickListener, dialog, v);
                    });

            ((AppCompatButton) dialog.findViewById(R.id.btn_second_option_detail_input))
                    .setOnClickListener(v -> {
                        onProgrammingSecondClick(onTwoOptionClickListener, dialog, v);
                    });

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * The parameter order differs from the layout order: titleRes goes to the title,
     * descriptionRes to the subtitle and textRes to the message. A caller that swaps the first two
     * strings swaps title and subtitle.
     */
    public static void showDialogSuccessProgrammingBasic(Context context, String descriptionRes, String titleRes,
                                                         CharSequence textRes, OnTwoOptionClickListener onTwoOptionClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_programming_basic);
            ((AppCompatTextView) dialog.findViewById(R.id.tv_dialog_title)).setText(titleRes);
            ((AppCompatTextView) dialog.findViewById(R.id.tv_dialog_subtitle)).setText(descriptionRes);
            ((AppCompatTextView) dialog.findViewById(R.id.tv_dialog_message)).setText(textRes);

            ((AppCompatButton) dialog.findViewById(R.id.btn_first_option_detail_input))
                    .setOnClickListener(v -> {
                        onProgrammingBasicFirstClick(onTwoOptionClickListener, dialog, v);
                    });
            ((AppCompatButton) dialog.findViewById(R.id.btn_second_option_detail_input))
                    .setOnClickListener(v -> {
                        onProgrammingBasicSecondClick(onTwoOptionClickListener, dialog, v);
                    });
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Has one button, labelled by buttonTextRes, which reports success through onBasicDialogClick
     * and then closes.
     */
    public static void showDialogBasic(Context context, String titleRes, CharSequence descriptionRes,
                                       String buttonTextRes, OnSuccessClickListener onSuccessClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_basic);
            ((AppCompatTextView) dialog.findViewById(R.id.tv_dialog_title)).setText(titleRes);
            ((AppCompatTextView) dialog.findViewById(R.id.tv_dialog_description)).setText(descriptionRes);

            AppCompatButton button = dialog.findViewById(R.id.btn_dialog);
            button.setText(buttonTextRes);
            button.setOnClickListener(view -> {
                onBasicDialogClick(dialog, onSuccessClickListener, view);
            });
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Two labelled buttons. The first calls goToFirstOption and the second calls goToSecondOption,
     * each before dismissing.
     */
    public static void showDialogSuccessTwoOptions(Context context, String titleRes, String descriptionRes,
                                                   String buttonFirstRes, String buttonSecondRes,
                                                   OnTwoOptionClickListener onTwoOptionClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_success_two_options);
            ((AppCompatTextView) dialog.findViewById(R.id.tv_dialog_title)).setText(titleRes);
            ((AppCompatTextView) dialog.findViewById(R.id.tv_dialog_description)).setText(descriptionRes);

            AppCompatButton buttonFirst = dialog.findViewById(R.id.btn_first_option_detail_input);
            buttonFirst.setText(buttonFirstRes);
            buttonFirst.setOnClickListener(v -> {
                onTwoOptionsFirstClick(onTwoOptionClickListener, dialog, v);
            });

            AppCompatButton buttonSecond = dialog.findViewById(R.id.btn_second_option_detail_input);
            buttonSecond.setText(buttonSecondRes);
            buttonSecond.setOnClickListener(v -> {
                onTwoOptionsSecondClick(onTwoOptionClickListener, dialog, v);
            });
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Has one confirm button whose choice of callback depends on tag, plus a "not now" text that
     * only dismisses.
     */
    public static void showDialogOptionUserSuccess(Context context, String tag, String titleFirstRes,
                                                   String titleSecondRes, OnTwoOptionClickListener onTwoOptionClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_success_user_option);

            ((TextView) dialog.findViewById(R.id.tv_option_title)).setText(tag);
            ((TextView) dialog.findViewById(R.id.tv_option_one)).setText(titleFirstRes);
            ((TextView) dialog.findViewById(R.id.tv_option_Two)).setText(titleSecondRes);

            dialog.findViewById(R.id.btn_ok)
                    .setOnClickListener(
                            v -> {
                                // tag must not be null, because equals is called on it. When tag
                                // matches the account-creation title resource, goToFirstOption
                                // runs; any other tag, including an empty one, runs
                                // goToSecondOption.
                                if (tag.equals(context.getString(R.string.common_account_creation_modal_title))) {
                                    onTwoOptionClickListener.goToFirstOption();
                                } else {
                                    onTwoOptionClickListener.goToSecondOption();
                                }
                                dialog.dismiss();
                            });

            dialog.findViewById(R.id.tv_not_now)
                    .setOnClickListener(v -> dismissUserSuccessDialog(dialog, v));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * The first option is a real Button; the second is an underlined TextView acting as a link.
     * Both call their listener method before dismissing.
     */
    public static void showDialogCreate(Context context, String title, String description, String titleFirstOption,
                                        String titleSecondOption, OnTwoOptionClickListener onTwoOptionClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_create_with_option);

            ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.tv_dialog_description)).setText(description);

            android.widget.Button buttonFirst = dialog.findViewById(R.id.btn_ok);
            buttonFirst.setText(titleFirstOption);
            buttonFirst.setOnClickListener(v -> {
                onCreateFirstOptionClick(onTwoOptionClickListener, dialog, v);
            });

            TextView buttonSecond = dialog.findViewById(R.id.tv_not_now);
            buttonSecond.setText(titleSecondOption);
            buttonSecond.setPaintFlags(buttonSecond.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            buttonSecond.setOnClickListener(v -> {
                onCreateSecondOptionClick(onTwoOptionClickListener, dialog, v);
            });

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

        }
    }

    /**
     * Uses setupDialogNewModify, so the window is 90% of the screen width instead of the layout's
     * own width.
     */
    public static void showDialogSuccessTwoOptionsNewModify(Context context, String title, String text,
                                                            String buttonFirst, String buttonSecond,
                                                            OnTwoOptionClickListener onTwoOptionClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialogNewModify(context, R.layout.dialog_new_modify);

            ((AppCompatTextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
            ((AppCompatTextView) dialog.findViewById(R.id.tv_dialog_description)).setText(text);

            AppCompatButton btnFirst = dialog.findViewById(R.id.btn_first_option_detail_input);
            btnFirst.setText(buttonFirst);
            btnFirst.setOnClickListener(v -> {
                onTwoOptionsNewModifyFirstClick(onTwoOptionClickListener, dialog, v);
            });

            AppCompatButton btnSecond = dialog.findViewById(R.id.btn_second_option_detail_input);
            btnSecond.setText(buttonSecond);
            btnSecond.setOnClickListener(v -> {
                onTwoOptionsNewModifySecondClick(onTwoOptionClickListener, dialog, v);
            });

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }


    /**
     * Has a title only, with no description, and two side-by-side buttons that map to the first
     * and second listener methods.
     */
    public static void showDialogSuccessTwoOptionsHorizontal(Context context, String title, String buttonFirst,
                                                             String buttonSecond, OnTwoOptionClickListener onTwoOptionClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_success_two_options_horizontal);

            ((AppCompatTextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);

            AppCompatButton btnFirst = dialog.findViewById(R.id.btn_first_option_horizontal);
            btnFirst.setText(buttonFirst);
            btnFirst.setOnClickListener(v -> {
                onHorizontalFirstOptionClick(onTwoOptionClickListener, dialog, v);
            });

            AppCompatButton btnSecond = dialog.findViewById(R.id.btn_second_option_horizontal);
            btnSecond.setText(buttonSecond);
            btnSecond.setOnClickListener(v -> {
                onTwoOptionsHorizontalSecondClick(onTwoOptionClickListener, dialog, v);
            });

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Small menu pinned to the top-right corner. Handlers are attached here to cl_option_1 (edit)
     * and cl_option_3 (delete).
     */
    public static void showDialogChooseOptionMenu(Context context,
                                                  OnTwoActionClickListener onTwoActionClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_option_menu);
            // Cancelable, so back closes the menu without any callback.
            dialog.setCancelable(true);

            ConstraintLayout btnEdit = dialog.findViewById(R.id.cl_option_1);
            ConstraintLayout btnDelete = dialog.findViewById(R.id.cl_option_3);

            btnEdit.setOnClickListener(v -> {
                onChooseMenuEditClick(onTwoActionClickListener, dialog, v);
            });

            btnDelete.setOnClickListener(v -> {
                onChooseMenuDeleteClick(onTwoActionClickListener, dialog, v);
            });

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Right or top gravity with WRAP_CONTENT size keeps the window just as large as the
            // menu, placed at that corner.
            Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.RIGHT | Gravity.TOP);
            Objects.requireNonNull(dialog.getWindow()).setLayout(WRAP_CONTENT, WRAP_CONTENT);

            dialog.show();
        }

    }

    /**
     * The accept button reports success and then closes. The ignore text only closes.
     */
    public static void showDialogOptionCorporateSuccess(Context context, String format,
                                                        OnSuccessClickListener onSuccessClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_success_corporate_clients);

            ((TextView) dialog.findViewById(R.id.tv_corporate_description)).setText(format);
            android.widget.Button btnAccept = dialog.findViewById(R.id.btn_ok);
            btnAccept.setOnClickListener(v -> {
                onCorporateSuccessClick(dialog, onSuccessClickListener, v);
            });

            TextView btnIgnore = dialog.findViewById(R.id.tv_not_now);
            btnIgnore.setOnClickListener(view -> dismissCorporateSuccessDialog(dialog, view));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * dialogId is a layout resource. It has to contain tv_dialog_title, tv_dialog_description and
     * iv_close, because those are looked up without checks. The dialog closes itself after 3 s or
     * when the close icon is tapped, and the listener reports success in both cases.
     */
    public static void showDialogSuccessCloseTimer(Context context, int dialogId, String text, OnSuccessClickListener onSuccessClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            // Stored in the shared field because the close icon's handler,
            // onSuccessCloseTimerClick, reads the field rather than a local.
            dialog = setupDialog(context, dialogId);
            clearOnDismiss(dialog);
            // Captured locally so the 3 s timer closes this dialog even if a later call replaces
            // the field before it fires.
            final Dialog timerDialog = dialog;

            ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(context.getString(R.string.common_transfer_title));
            ((TextView) dialog.findViewById(R.id.tv_dialog_description)).setText(text);
            ImageView closeDialog = dialog.findViewById(R.id.iv_close);
            closeDialog.setOnClickListener(view -> {
                onSuccessCloseTimerClick(onSuccessClickListener, view);
            });

            // If close is tapped first, onSuccessCloseTimerClick dismisses the dialog and disposes
            // this timer while it is still the newest. Even if disposal reaches another timer,
            // isShowing is false here, so the listener runs once.
            disposable = Observable.just(true)
                    .delay(3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(aBoolean -> {
                        if (timerDialog.isShowing()) {
                            timerDialog.dismiss();
                            onSuccessClickListener.onClickSuccess();
                        }
                        return true;
                    })
                    .subscribe();
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Base builder for blocking dialogs: no title bar, back does not cancel, and the background is
     * dimmed to 0.8 on a 0 (none) to 1 (opaque) scale. It returns without showing. Callers that
     * want back to close the dialog set cancelable afterwards, as showDialogFilter does.
     */
    public static Dialog setupDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        // requestWindowFeature has to come before setContentView, because Android throws when a
        // feature is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        // The attributes are edited in place, and setAttributes below pushes the new dim value to
        // the window.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.8f;

        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }

    /**
     * Cancelable information dialog. Tapping ll_dismiss closes it without any callback.
     */
    public static void showDialogInformation(Context context, String titleRes, String descriptionRes) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialogCancel(context, R.layout.dialog_alert_information_dialog);

            ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(titleRes);
            ((TextView) dialog.findViewById(R.id.tv_dialog_description)).setText(descriptionRes);
            LinearLayout linearLayout = dialog.findViewById(R.id.ll_dismiss);
            linearLayout.setOnClickListener(v -> dismissInformationDialog(dialog, v));
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Same as showDialogInformation but with no title view; the layout differs and the dismiss
     * area works the same way.
     */
    public static void showDialogInformationNoTitle(Context context, String descriptionRes) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialogCancel(context, R.layout.dialog_alert_information_dialog_no_title);

            ((TextView) dialog.findViewById(R.id.tv_dialog_description)).setText(descriptionRes);
            LinearLayout linearLayout = dialog.findViewById(R.id.ll_dismiss);
            linearLayout.setOnClickListener(v -> dismissInformationNoTitleDialog(dialog, v));
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Rate dialog kept in the shared field. The left button reports refusal through the callback,
     * while the right text and the dismiss area only close. leftButtonTitle and rightButtonTitle
     * are not applied; both labels come from string resources.
     */
    public static void showDialogListenerRate(Context context, String title, String leftButtonTitle,
                                              String rightButtonTitle, DialogMoreMessagesCallback onDialogCallback) {
        if (context != null && !((Activity) context).isFinishing()) {
            dialog = setupDialog(context, R.layout.dialog_rate_with_options);
            clearOnDismiss(dialog);

            CardView cardView = dialog.findViewById(R.id.cv_dialog_rate);
            // The height is forced to WRAP_CONTENT at runtime, so the card fits its text whatever
            // height the layout declares. requestLayout makes the change take effect.
            cardView.getLayoutParams().height = WRAP_CONTENT;
            cardView.requestLayout();

            // This handler and the two button handlers read the shared field, not a local, so they
            // act on this dialog while it is the one stored there.
            dialog.findViewById(R.id.fl_rate_dismiss).setOnClickListener(v -> dismissRateDialogClick(v));

            TextView titleTV = dialog.findViewById(R.id.tv_dialog_description);
            titleTV.setText(title);

            // title must not be null, because isEmpty is called on it. An empty title removes the
            // view from layout instead of leaving a blank gap.
            if (title.isEmpty()) {
                titleTV.setVisibility(View.GONE);
            }

            android.widget.Button leftButton = dialog.findViewById(R.id.btn_rate_accept_left_option);
            leftButton.setText(context.getString(R.string.dialog_dialog_rate_cancel));
            leftButton.setOnClickListener(v -> {
                onRateRefuseClick(onDialogCallback, v);
            });

            TextView rightButton = dialog.findViewById(R.id.tv_rate_refuse_right_option);
            rightButton.setText(context.getString(R.string.dialog_rate_gentlemen));
            rightButton.setOnClickListener(v -> onRateDialogDismissClick(v));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

        }
    }

    /**
     * Version prompt kept in the shared field, with a go-back button and a go-to-settings button.
     * Their handlers read the field.
     */
    public static void showDialogListenerVersion(Context context, String title, String subtitle,
                                                 OnEventDialogSetting versionDialogClickListener, boolean showNextButton) {
        if (context != null && !((Activity) context).isFinishing()) {
            dialog = setupDialog(context, R.layout.dialog_version);
            clearOnDismiss(dialog);

            LinearLayout linearLayout = dialog.findViewById(R.id.ll_dismiss);
            // Hidden and given no click handler. With setupDialog's non-cancelable default, the
            // two buttons are the wired ways out.
            linearLayout.setVisibility(View.GONE);

            CardView cardView = dialog.findViewById(R.id.cv_dialog);
            cardView.getLayoutParams().height = WRAP_CONTENT;
            cardView.requestLayout();

            TextView titleTV = dialog.findViewById(R.id.tv_dialog_title);
            titleTV.setText(title);

            TextView subTitleTV = dialog.findViewById(R.id.tv_dialog_description);
            subTitleTV.setText(subtitle);

            // subtitle must not be null, for the same reason as the title in the rate dialog. An
            // empty subtitle is hidden.
            if (subtitle.isEmpty()) {
                subTitleTV.setVisibility(View.GONE);
            }

            android.widget.Button leftButton = dialog.findViewById(R.id.btn_go_back);
            android.widget.Button rightButton = dialog.findViewById(R.id.btn_go_setting);

            leftButton.setText(context.getString(R.string.dialog_version_go_back));
            rightButton.setText(context.getString(R.string.dialog_version_go_setting));

            // true hides the go-back button, leaving settings as the single action; false shows
            // both buttons.
            if (showNextButton) {
                leftButton.setVisibility(View.GONE);
            } else {
                leftButton.setVisibility(View.VISIBLE);
            }

            leftButton.setOnClickListener(v -> {
                onVersionGoBackClick(versionDialogClickListener, v);
            });
            rightButton.setOnClickListener(v -> {
                onVersionGoSettingClick(versionDialogClickListener, v);
            });

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // MATCH_PARENT in both directions makes the window cover the screen, while the card
            // inside keeps its wrapped height.
            dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
            dialog.show();
        }
    }

    /**
     * Marketing pop-up filled from a Banner. The banner needs a background with an image URL, at
     * least two titles, a paragraph and at least one button; fewer titles or buttons throw
     * IndexOutOfBoundsException before anything is shown.
     */
    public static void showDialogPopUpMarketing(Context context, Banner banner,
                                                OnCloseClickListener onCloseClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_popup_marketing);

            ImageView ivImage = dialog.findViewById(R.id.iv_image);
            // Image loading is handed to DeviceUtil.setImageUrl with the banner's desktop image
            // URL.
            DeviceUtil.setImageUrl(ivImage, banner.getBackground().getImageUrl().getDesktop());
            ((TextView) dialog.findViewById(R.id.tv_title)).setText(banner.getListTitle().get(0).getText());

            ((TextView) dialog.findViewById(R.id.tv_subTitle)).setText(banner.getListTitle().get(1).getText());
            ((TextView) dialog.findViewById(R.id.tv_description)).setText(banner.getParagraph().getText());
            android.widget.Button banners = dialog.findViewById(R.id.btn_banner);
            banners.setText(banner.getListButtons().get(0).getText());
            // The banner button may open a link; see onPopUpMarketingClick. It does not call
            // onCloseClickListener.
            banners.setOnClickListener(v -> {
                onPopUpMarketingClick(banner, context, dialog, v);
            });

            // Both the dismiss text and the close icon close the dialog and report onClickClose,
            // so the caller cannot tell them apart.
            TextView btnDismiss = dialog.findViewById(R.id.tv_dismiss);
            btnDismiss.setOnClickListener(view -> {
                onPopUpMarketingCloseClick(dialog, onCloseClickListener, view);
            });

            ImageView btnClose = dialog.findViewById(R.id.iv_close_banner);
            btnClose.setOnClickListener(view -> {
                onPopUpCloseConfirmClick(dialog, onCloseClickListener, view);
            });

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * The button ids do not match their roles: btn_go_setting carries the negative text and
     * reports refusal, and btn_go_back carries the positive text and reports acceptance.
     */
    public static void showDialogWithOutConfirm(Context context, String format, String textNegative,
                                                String textPositive, DialogMoreMessagesCallback onDialogCallback) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_with_out_confirm);

            TextView title = dialog.findViewById(R.id.tv_dialog_description);
            title.setText(format);

            android.widget.Button buttonNegative = dialog.findViewById(R.id.btn_go_setting);
            buttonNegative.setText(textNegative);
            buttonNegative.setOnClickListener(v -> {
                onWithOutConfirmRefuseClick(onDialogCallback, dialog, v);
            });

            android.widget.Button buttonPositive = dialog.findViewById(R.id.btn_go_back);
            buttonPositive.setText(textPositive);
            buttonPositive.setOnClickListener(v -> {
                onWithOutConfirmAcceptClick(onDialogCallback, dialog, v);
            });

            LinearLayout linearLayout = dialog.findViewById(R.id.ll_dismiss);
            // The dismiss area closes without calling either callback.
            linearLayout.setOnClickListener(v -> dismissWithOutConfirmDialog(dialog, v));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Top banner alert that closes itself after 5 s. type 1 and type 2 each pick a matching card
     * background, icon background and close-icon tint; other values keep the layout's defaults.
     */
    public static void showDialogAlert(Context context, int type, String title, String description) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialogAlert(context, R.layout.dialog_alert);

            ConstraintLayout cslView = dialog.findViewById(R.id.csl_info);
            ImageView costomView = dialog.findViewById(R.id.iv_info);
            ImageView imgIndicator = dialog.findViewById(R.id.iv_close);

            ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.tv_dialog_description)).setText(description);

            switch (type) {
                case 1:
                    cslView.setBackgroundResource(R.drawable.card_background_two_rounded_verde);
                    costomView.setBackgroundResource(R.drawable.rounded_icon_blue);
                    // The colour is resolved through Pacasmayo.getContext() rather than through
                    // the context argument. SRC_IN tints the icon's opaque pixels with that
                    // colour.
                    imgIndicator.setColorFilter(ContextCompat.getColor(Pacasmayo.getContext(), R.color.color_blue), android.graphics.PorterDuff.Mode.SRC_IN);
                    break;
                case 2:
                    cslView.setBackgroundResource(R.drawable.card_background_two_rounded_rojo);
                    costomView.setBackgroundResource(R.drawable.rounded_icon_red);
                    imgIndicator.setColorFilter(ContextCompat.getColor(Pacasmayo.getContext(), R.color.color_red), android.graphics.PorterDuff.Mode.SRC_IN);
                    break;
            }

            // Tapping close dismisses and then disposes this alert's own timer, kept in the icon's tag.
            imgIndicator.setOnClickListener(d -> onAlertDismissClick(dialog, d));

            // Overwrites the shared field, so removeDialogDisposable can still cancel this timer
            // until another one replaces it. When the timer fires after 5 s, onAlertTimeout
            // dismisses the dialog.
            disposable = Observable.just(true)
                    .delay(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(aBoolean -> onAlertTimeout(dialog, aBoolean))
                    .subscribe();
            // The tag is set after the click listener is attached. That order is enough because
            // the handler reads the tag only when the icon is tapped.
            imgIndicator.setTag(disposable);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Top banner like showDialogAlert but with a 5-minute self-close. It is cancelable, and the
     * description accepts styled text.
     */
    public static void showDialogAlertBorder(Context context, String title, CharSequence description) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialogAlert(context, R.layout.dialog_alert_border);
            dialog.setCancelable(true);

            AppCompatImageView closeDialog = dialog.findViewById(R.id.iv_close);
            AppCompatTextView dialogTitle = dialog.findViewById(R.id.tv_dialog_title);
            // A null title hides the view, and setText(null) below then leaves it empty. An empty
            // string, by contrast, keeps the view visible.
            if (title == null) {
                dialogTitle.setVisibility(View.GONE);
            }
            dialogTitle.setText(title);
            ((TextView) dialog.findViewById(R.id.tv_dialog_description)).setText(description);

            // Closing by the icon or back disposes the 5-minute timer through the dismiss listener
            // set below.
            closeDialog.setOnClickListener(view -> dismissAlertBorderClick(dialog, view));

            disposable = Observable.just(true)
                    .delay(5, TimeUnit.MINUTES)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(aBoolean -> dismissAlertBorderDialog(dialog, aBoolean))
                    .subscribe();
            // Copied to a local because another alert may replace the field before this one
            // closes. The dismiss listener has to dispose this dialog's own timer.
            Disposable borderTimer = disposable;
            dialog.setOnDismissListener(d -> borderTimer.dispose());
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }


    /**
     * Error dialog: title and description are shown only when non-null, and an info line reflects
     * the build flavor. The accept button reports the error click before closing.
     */
    public static void showDialogError(Context context, String title, String description, OnErrorClickListener onErrorClickListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = setupDialog(context, R.layout.dialog_error_old);

            TextView dialogTitle = dialog.findViewById(R.id.tv_dialog_title);
            TextView dialogDescription = dialog.findViewById(R.id.tv_dialog_description);
            if (title == null) {
                dialogTitle.setVisibility(View.GONE);
            } else {
                dialogTitle.setVisibility(View.VISIBLE);
                dialogTitle.setText(title);
            }
            if (description == null) {
                dialogDescription.setVisibility(View.GONE);
            } else {
                dialogDescription.setVisibility(View.VISIBLE);
                dialogDescription.setText(description);
            }

            TextView infoTitle = dialog.findViewById(R.id.tv_info_title);
            TextView infoText = dialog.findViewById(R.id.tv_info_text);

            // DeviceUtil.getTypeFlavor picks the info line. 0 shows the current date from
            // CalendarSupport and hides the info text. 1, 2 and 3 pass an environment label
            // resource to DeviceUtil.setTvInfo. Other values leave both views as the layout
            // declares them.
            switch (DeviceUtil.getTypeFlavor()) {
                case 0:
                    infoTitle.setVisibility(View.VISIBLE);
                    infoTitle.setText(CalendarSupport.getFormatCurrentDate());
                    infoText.setVisibility(View.GONE);
                    break;
                case 1:
                    DeviceUtil.setTvInfo(infoTitle, infoText, context.getString(R.string.app_qa));
                    break;
                case 2:
                    DeviceUtil.setTvInfo(infoTitle, infoText, context.getString(R.string.app_pre));
                    break;
                case 3:
                    DeviceUtil.setTvInfo(infoTitle, infoText, context.getString(R.string.app_prod));
                    break;
            }
            android.widget.Button btnOk = dialog.findViewById(R.id.btn_accept);
            btnOk.setOnClickListener(v -> {
                onErrorClickListener.onClickError();
                dialog.dismiss();
            });
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Reads the static field, so it dismisses whatever dialog that field holds when called and
     * skips the listener if the field is null.
     */
    public static Boolean onSuccessCloseTimerTick(OnSuccessClickListener onSuccessClickListener, Boolean aBoolean) {
        if (dialog != null) {
            dialog.dismiss();
            onSuccessClickListener.onClickSuccess();
        }
        // The constant true lets this serve as a map function in an Observable chain, like the
        // timers above.
        return true;
    }


    /**
     * Builder for the banner alerts. The dialog is cancelable and full width, anchored to the top
     * and pushed down by 77 dp, converted to pixels through DeviceUtil.convertDpToPx. The
     * transparent background is already applied here.
     */
    public static Dialog setupDialogAlert(Context context, int layoutId) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = MATCH_PARENT;
        params.horizontalMargin = 20.0f;
        params.gravity = Gravity.TOP;
        int space = DeviceUtil.convertDpToPx(77);
        params.y = space;

        // A dim of 0 leaves the content behind fully visible, unlike the 0.8 used by the modal
        // builders.
        params.dimAmount = 0.0f;
        dialog.getWindow().setAttributes(params);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    /**
     * Same as setupDialog except that back cancels the dialog. The transparent background is not
     * set here; callers add it.
     */
    public static Dialog setupDialogCancel(Context context, int layoutId) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }

    /**
     * Modal builder whose width is 90% of the display width. For example, a 1080 px wide display
     * gives (int)(1080 × 0.90) = 972 px, with the cast truncating any fraction.
     */
    public static Dialog setupDialogNewModify(Context context, int layoutId) {

        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        // getWindow can return null. In that case the dialog is returned with its default size and
        // dim.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.8f;
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
            window.setAttributes(layoutParams);
            // setLayout applies the computed width again and fixes the height to the content.
            window.setLayout(layoutParams.width, WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Builds a loading dialog and returns it without showing, so the caller owns show and dismiss.
     * It uses a lighter 0.5 dim, is non-cancelable, and has its transparent background already
     * applied, unlike setupDialog.
     */
    public static Dialog loading(Context context, int layoutId) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public interface OnErrorClickListener {
        void onClickError();
    }

    public interface OnSuccessClickListener {
        void onClickSuccess();
    }

    /**
     * numberOption is 1 to 4, matching the row tapped in showDialogFilter.
     */
    public interface OnFilterClickListener {
        void onClickFilter(int numberOption);
    }

    /**
     * In the two-option dialogs, first and second follow the first and second buttons.
     * showDialogOptionUserSuccess instead picks one of them by comparing its tag.
     */
    public interface OnTwoOptionClickListener {
        void goToFirstOption();

        void goToSecondOption();
    }

    /**
     * Called from the options menu: goToEdit for cl_option_1 and goToDelete for cl_option_3, each
     * before the menu closes.
     */
    public interface OnTwoActionClickListener {
        void goToDelete();

        void goToEdit();
    }

    /**
     * Receives the version dialog's go-back and go-to-settings taps.
     */
    public interface OnEventDialogSetting {
        void onClickGoBack();

        void onClickGoSetting();
    }

    /**
     * Reported by both close paths of the marketing pop-up.
     */
    public interface OnCloseClickListener {
        void onClickClose();
    }

    /**
     * Dismisses only the dialog in the static field and disposes only the newest stored timer;
     * dialogs kept in locals are not reached. The dialog field is cleared afterwards; the timer
     * field is not. Disposing an already disposed Disposable has no effect.
     */
    public static void removeDialogDisposable() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Clears the shared field when the given dialog is dismissed, but only if the field still
     * holds that same dialog.
     */
    private static void clearOnDismiss(Dialog stored) {
        stored.setOnDismissListener(d -> {
            // Comparing identities protects a newer dialog. For example, if filter sheet A is
            // stored and version dialog B then replaces it, dismissing A later finds B in the
            // field and leaves it there.
            if (dialog == d) {
                dialog = null;
            }
        });
    }

    private static void dismissUserSuccessDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissInformationDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissInformationNoTitleDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissWithOutConfirmDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissAlertBorderClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Map function for the 5-minute border timer. Dismissing here also runs the dismiss listener,
     * which disposes that same timer after it has emitted.
     */
    private static Boolean dismissAlertBorderDialog(Dialog dialog, Boolean aBoolean) {
        dialog.dismiss();
        return true;
    }

    /**
     * Map function for the 5 s alert timer, which closes the dialog it was given rather than
     * whatever the shared field holds.
     */
    private static Boolean onAlertTimeout(Dialog dialog, Boolean aBoolean) {
        dialog.dismiss();
        return true;
    }

    private static void dismissCorporateSuccessDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The listener runs first, then the dialog closes.
     */
    private static void onCorporateSuccessClick(Dialog dialog, OnSuccessClickListener onSuccessClickListener, View v) {
        onSuccessClickListener.onClickSuccess();
        dialog.dismiss();
    }

    private static void dismissCloseWithOutTimerDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Acts on the shared field: it dismisses whatever dialog the field holds, reports success, and
     * then disposes the newest stored timer. When the field is null it does nothing, and the
     * listener is not called.
     */
    public static void onSuccessCloseTimerClick(OnSuccessClickListener onSuccessClickListener, View view) {
        if (dialog != null) {
            dialog.dismiss();
            onSuccessClickListener.onClickSuccess();

            // Disposing here stops the 3 s timer from running its map step. That step would find
            // the dialog already closed anyway.
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

    /**
     * Dismisses before the callback, while go-to-settings calls back first. Both act on the shared
     * field, which holds the version dialog while it is showing and stored.
     */
    private static void onVersionGoBackClick(OnEventDialogSetting versionDialogClickListener, View v) {
        dialog.dismiss();
        versionDialogClickListener.onClickGoBack();
    }

    private static void onVersionGoSettingClick(OnEventDialogSetting versionDialogClickListener, View v) {
        versionDialogClickListener.onClickGoSetting();
        dialog.dismiss();
    }

    /**
     * Disposes the 5 s timeout stored in the close icon's tag.
     */
    private static void onAlertDismissClick(Dialog dialog, View view) {
        dialog.dismiss();
        // instanceof is false for a null tag, so a missing tag simply skips disposal.
        if (view.getTag() instanceof Disposable) {
            ((Disposable) view.getTag()).dispose();
        }
    }

    private static void onPopUpMarketingCloseClick(Dialog dialog, OnCloseClickListener onCloseClickListener, View v) {
        dialog.dismiss();
        onCloseClickListener.onClickClose();
    }

    /**
     * Same behaviour as onPopUpMarketingCloseClick; both close paths report the same callback.
     */
    private static void onPopUpCloseConfirmClick(Dialog dialog, OnCloseClickListener onCloseClickListener, View v) {
        dialog.dismiss();
        onCloseClickListener.onClickClose();
    }

    /**
     * Opens the first button's URL in an external app when the button type is "E"; any other type
     * only closes. With no buttons, the check skips straight to dismiss.
     */
    private static void onPopUpMarketingClick(Banner banner, Context context, Dialog dialog, View view) {
        if(banner.getListButtons()!=null && !banner.getListButtons().isEmpty()){
            Button button = banner.getListButtons().get(0);
            String url = button.getUrl();
            // getType() must not be null, because equals is called on it. url is passed to
            // Uri.parse as given.
            if(button.getType().equals("E")){
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                // Starting an activity from this context works without FLAG_ACTIVITY_NEW_TASK
                // because the context passed the Activity check in showDialogPopUpMarketing.
                context.startActivity(intent);
            }
        }
        dialog.dismiss();
    }

    /**
     * Edit calls back before dismissing, and so does the delete handler below.
     */
    private static void onChooseMenuEditClick(OnTwoActionClickListener onTwoActionClickListener, Dialog dialog,
                                              View view) {
        onTwoActionClickListener.goToEdit();
        dialog.dismiss();
    }

    private static void onChooseMenuDeleteClick(OnTwoActionClickListener onTwoActionClickListener, Dialog dialog,
                                                View view) {
        onTwoActionClickListener.goToDelete();
        dialog.dismiss();
    }

    /**
     * The two-option handlers from here down share one order: the listener method first, then
     * dismiss of the passed dialog.
     */
    private static void onTwoOptionsHorizontalSecondClick(OnTwoOptionClickListener onTwoOptionClickListener, Dialog dialog, View view) {
        onTwoOptionClickListener.goToSecondOption();
        dialog.dismiss();
    }

    private static void onHorizontalFirstOptionClick(OnTwoOptionClickListener onTwoOptionClickListener, Dialog dialog, View view) {
        onTwoOptionClickListener.goToFirstOption();
        dialog.dismiss();
    }

    private static void onTwoOptionsFirstClick(OnTwoOptionClickListener onTwoOptionClickListener, Dialog dialog, View view) {
        onTwoOptionClickListener.goToFirstOption();
        dialog.dismiss();
    }

    private static void onTwoOptionsSecondClick(OnTwoOptionClickListener onTwoOptionClickListener, Dialog dialog, View view) {
        onTwoOptionClickListener.goToSecondOption();
        dialog.dismiss();
    }

    private static void onTwoOptionsNewModifySecondClick(OnTwoOptionClickListener onTwoOptionClickListener, Dialog dialog, View view) {
        onTwoOptionClickListener.goToSecondOption();
        dialog.dismiss();
    }

    private static void onTwoOptionsNewModifyFirstClick(OnTwoOptionClickListener onTwoOptionClickListener, Dialog dialog, View view) {
        onTwoOptionClickListener.goToFirstOption();
        dialog.dismiss();
    }

    /**
     * Wired to showDialogBasic's single button; the listener runs first, then the dialog closes.
     */
    private static void onBasicDialogClick(Dialog dialog, OnSuccessClickListener onSuccessClickListener, View view) {

        onSuccessClickListener.onClickSuccess();
        dialog.dismiss();
    }

    private static void onCreateSecondOptionClick(OnTwoOptionClickListener onTwoOptionClickListener, Dialog dialog, View view) {
        onTwoOptionClickListener.goToSecondOption();
        dialog.dismiss();
    }

    private static void onCreateFirstOptionClick(OnTwoOptionClickListener onTwoOptionClickListener, Dialog dialog, View view) {
        onTwoOptionClickListener.goToFirstOption();
        dialog.dismiss();
    }

    private static void onProgrammingBasicFirstClick(OnTwoOptionClickListener onTwoOptionClickListener, Dialog dialog, View view) {
        onTwoOptionClickListener.goToFirstOption();
        dialog.dismiss();
    }

    private static void onProgrammingBasicSecondClick(OnTwoOptionClickListener onTwoOptionClickListener, Dialog dialog, View view) {
        onTwoOptionClickListener.goToSecondOption();
        dialog.dismiss();
    }

    /**
     * Reads the shared field and is wired to the rate dialog's dismiss area. No callback is
     * reported.
     */
    public static void dismissRateDialogClick(View v) {
        dialog.dismiss();
    }

    private static void onProgrammingFirstClick(OnTwoOptionClickListener onTwoOptionClickListener, Dialog dialog, View view) {
        onTwoOptionClickListener.goToFirstOption();
        dialog.dismiss();
    }

    private static void onProgrammingSecondClick(OnTwoOptionClickListener onTwoOptionClickListener, Dialog dialog, View view) {
        onTwoOptionClickListener.goToSecondOption();
        dialog.dismiss();
    }

    /**
     * Same action as dismissRateDialogClick, used by the rate dialog's right-hand text.
     */
    public static void onRateDialogDismissClick(View v) {
        dialog.dismiss();
    }

    /**
     * The error dialog's button: the listener runs before the dismiss, as in showDialogError.
     */
    public static void onErrorDialogClick(OnErrorClickListener onErrorClickListener, Dialog dialog, View view) {
        onErrorClickListener.onClickError();
        dialog.dismiss();
    }

    /**
     * Reports refusal, then dismisses the dialog in the shared field. onWithOutConfirmRefuseClick
     * below does the same with the dialog passed to it.
     */
    public static void onRateRefuseClick(DialogMoreMessagesCallback onDialogCallback, View v) {
        onDialogCallback.goToActivityRefuseFromDialog();
        dialog.dismiss();
    }

    /**
     * Used by the negative button of showDialogWithOutConfirm; it acts on its own dialog
     * reference, not on the shared field.
     */
    private static void onWithOutConfirmRefuseClick(DialogMoreMessagesCallback onDialogCallback, Dialog dialog, View view) {
        onDialogCallback.goToActivityRefuseFromDialog();
        dialog.dismiss();
    }

    /**
     * Used by the positive button of showDialogWithOutConfirm; it reports acceptance before
     * closing.
     */
    private static void onWithOutConfirmAcceptClick(DialogMoreMessagesCallback onDialogCallback, Dialog dialog, View view) {
        onDialogCallback.goToActivityAcceptFromDialog();
        dialog.dismiss();
    }

}
