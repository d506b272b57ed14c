/*
 * Shows one event's details, filling the title, address, hour and date at once from the launching
 * intent, then asking the presenter for the full Event, which comes back through
 * getEventDetailSuccess and drives renderEvent. The event type from the intent sets flags in
 * setupEventType that renderEvent later reads to decide the subscribe row and which option groups
 * to list. Subscribing sends the action code held in variableToSubscribe, and on success a
 * non-cancelable dialog offers to add or remove a calendar entry. Its handlers are reached through
 * static bridge methods that take the activity explicitly. Adding opens the calendar editor and
 * schedules wake-up alarms relative to device uptime through AlarmManager.
 */
package com.pe.cp.egipto.ui.home.event;

import app.callback.ResponseCallbackHandler;
import app.routing.CallbackRouter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.transition.TransitionManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.MultiTypeEventOptionGroupAdapter;
import com.pe.cp.egipto.analytics.EventsAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.Competitor;
import com.pe.cp.egipto.domain.model.Event;
import com.pe.cp.egipto.domain.model.temporal.OptionChild;
import com.pe.cp.egipto.domain.model.temporal.OptionGroup;
import com.pe.cp.egipto.ui.home.dispatch.DialogClickDispatcher;
import com.pe.cp.egipto.ui.home.event.presenter.EventDetailPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.EventsView;
import com.pe.cp.egipto.view.viewholder.QuestionHeaderViewHolder;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Gets presenter results through the EventsView callbacks and question submissions through
 * QuestionItemListener, and handles toolbar back and menu clicks through the two listener
 * interfaces.
 */
public class EventDetailActivity extends BaseActivity implements EventsView.GetEventDetail, EventsView.SubscribeEvent, EventsView.SendQuestion, QuestionHeaderViewHolder.QuestionItemListener, Toolbar.OnMenuItemClickListener, View.OnClickListener {
  /**
   * ButterKnife fills these fields from the annotated view ids, and every method that touches them
   * assumes binding has already happened.
   */
  @BindView(2131361899)
  Button bEventSubscribe;
  @BindView(2131361942)
  Button btnDescargarPresentacion;
  @BindView(2131362663)
  LinearLayout linear_layout_subscribe;
  @BindView(2131362752)
  RelativeLayout mainView;
  @BindView(2131362530)
  ImageView ivEventPhoto;
  @BindView(2131362541)
  ImageView ivImageToolbar;
  @BindView(2131363009)
  RecyclerView rvEventOptions;
  @BindView(2131363242)
  Toolbar toolbar;
  @BindView(2131363391)
  TextView tvEventAddress;
  @BindView(2131363392)
  TextView tvEventDay;
  @BindView(2131363393)
  TextView tvEventHour;
  @BindView(2131363394)
  TextView tvEventInfo;
  @BindView(2131363395)
  TextView tvEventMonth;
  @BindView(2131363396)
  TextView tvEventTitle;
  @BindView(2131363397)
  TextView tvEventYear;
  @BindView(2131363723)
  TextView tvToolbarTitle;
  @BindView(2131363588)
  TextView tvSpaceBottom;
  @BindView(2131363118)
  View viewSpace;

  /**
   * Replaced on each renderEvent call; checkGroupClick looks up the tapped group's title through
   * it, so it must exist before any group click.
   */
  private MultiTypeEventOptionGroupAdapter adapter;

  private EventDetailPresenter presenter;

  private PreferenceUtils preferenceUtils;
  /**
   * renderEvent appends to this list and hands it to the adapter; nothing in this class clears it,
   * so each renderEvent call adds to what is already there.
   */
  private ArrayList<OptionGroup> optionGroups = new ArrayList<>();
  /**
   * Also the fallback handleExtras uses when EVENT_ID is absent; this id goes to the presenter for
   * the detail fetch, subscription and questions.
   */
  private int eventId = -1;
  /**
   * Null until getEventDetailSuccess runs. Sharing returns early while it is null, but cancelling,
   * calendar actions and downloadPresentation read it directly, so they need the fetch to have
   * completed.
   */
  private Event currentEvent;
  /**
   * Read from EVENT_TYPE with -1 as fallback; setupEventType treats any value other than 1, 2 or 3
   * as invalid.
   */
  private int eventType = -1;
  /**
   * Holds "I" after prepareSubscribeButtonToSubscribe and "C" after
   * prepareSubscribeButtonToUnsubscribe; while still empty, trySubscribeToEvent and
   * onSubscribeToEventSuccess both take their non-"I" branch.
   */
  private String variableToSubscribe = "";
  private String eventDateString;
  private String eventTitle;

  // Variables for eventType
  private boolean canSubscribe = false;
  private boolean canDownloadPresentation = false;
  /**
   * Unlike the type flags above, renderEvent sets showQuestions and showLive from the fetched
   * event, and nothing here resets them to false.
   */
  private boolean showQuestions = false;
  private boolean showLive = false;
  private boolean showGallery = false;


  /**
   * Incremented after each alarm so every PendingIntent gets its own request code; with a repeated
   * code and the same intent, FLAG_UPDATE_CURRENT would reuse the earlier PendingIntent and the
   * new alarm would replace the old one.
   */
  private int REQUEST_CODE_NOTIFY = 1;


  /**
   * Defer pushing the notifications.
   *
   * @param defferedTime
   */
  public void scheduleNotifier(long defferedTime) {
    //Obtén el componente AlarmManager que queremos usar
    AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
    //Programa la notificación para que se muestre después del tiempo indicado
    long futureInMillis = SystemClock.elapsedRealtime() + defferedTime;
    //Crea la acción (sería nuestro receptor)
    Intent notifierIntent = new Intent("me.pepyakin.defferednotify.action.NOTIFY");
    //Crea el PendingIntent que difundirá esta acción
    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, REQUEST_CODE_NOTIFY++, notifierIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    //Envia la alarma al AlarmManager
    am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
  }

  /**
   * Packs the caller's fields as extras so the screen can show them before the fetch returns;
   * handleExtras reads EVENT_ID, EVENT_TYPE, EVENT_ADDRESS, EVENT_TITLE, EVENT_HOUR and
   * EVENT_DATE, the last one in yyyy-MM-dd form.
   */
  public static Intent getCallingIntent(Context appContext, int eventId, int eventType, String eventTitle, String eventAddress, String eventDate, String eventHour, String eventInitHour, String eventFinishHour) {
    Intent intent = new Intent(appContext, EventDetailActivity.class);
    intent.putExtra("EVENT_ID", eventId);
    intent.putExtra("EVENT_TYPE", eventType);
    intent.putExtra("EVENT_TITLE", eventTitle);
    intent.putExtra("EVENT_ADDRESS", eventAddress);
    intent.putExtra("EVENT_DATE", eventDate);
    intent.putExtra("EVENT_HOUR", eventHour);
    intent.putExtra("EVENT_START_HOUR", eventInitHour);
    intent.putExtra("EVENT_FINISH_HOUR", eventFinishHour);
    intent.putExtra("EVENT_STATE", eventFinishHour);
    return intent;
  }

  /**
   * Expects a zero-based month as Calendar.MONTH gives it, so index 6 returns the first three
   * characters of the seventh meses entry; each entry needs at least three characters, and values
   * outside 0 to 11 yield "NA".
   */
  private String getStringSimplifiedMonthByMonth(int month) {
    String[] stringArray = getResources().getStringArray(R.array.meses);
    if (month >= 0 && month <= 11) {
      return stringArray[month].substring(0, 3);
    } else {
      return "NA";
    }
  }

  private void hideButtonSubscribe() {
    linear_layout_subscribe.setVisibility(View.GONE);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_event_detail;
  }

  @Override
  public final void restoreState(Bundle savedInstanceState) {

  }

  /**
   * Order matters: preferences and presenter come first because later callbacks use them, then the
   * list and toolbar setup, then the fetch, then the type flags and the intent fields shown while
   * the fetch is pending.
   */
  @Override
  public final void handleExtras(Bundle extras) {
    preferenceUtils = new PreferenceUtils(this);

    // Hide custom image toolbar
    ivImageToolbar.setVisibility(View.GONE);

    presenter = new EventDetailPresenter(this);
    setupRecyclerView();
    setupToolbar();

    // Missing extras fall back to -1, and an id of -1 is still sent to the presenter.
    eventId = getIntent().getIntExtra("EVENT_ID", -1);
    eventType = getIntent().getIntExtra("EVENT_TYPE", -1);
    presenter.getEventDetail(eventId);

    setupEventType(eventType);

    String eventAddress = getIntent().getStringExtra("EVENT_ADDRESS");
    tvEventAddress.setText(eventAddress);

    eventTitle = getIntent().getStringExtra("EVENT_TITLE");
    tvEventTitle.setText(eventTitle);

    String eventHour = getIntent().getStringExtra("EVENT_HOUR");
    tvEventHour.setText(eventHour);

    // Parses in the default time zone; a value whose month part is 07 gives Calendar.MONTH 6, so
    // the month view shows the abbreviation of the seventh array entry.
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    eventDateString = getIntent().getStringExtra("EVENT_DATE");
    try {
      // EVENT_DATE has to be present, since only ParseException is caught below.
      java.util.Date event = dateFormat.parse(eventDateString);
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(event);
      tvEventDay.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
      tvEventYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
      tvEventMonth.setText(getStringSimplifiedMonthByMonth(calendar.get(Calendar.MONTH)));

    } catch (ParseException e) {
      e.printStackTrace();
      FirebaseCrashlytics.getInstance().log("EventDetailActivity");
      FirebaseCrashlytics.getInstance().recordException(e);
    }

  }

  @Override
  public final void handleIntent(Intent intent) {

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Fills the activity's options menu; setupToolbar inflates the same menu into the toolbar
    // separately.
    getMenuInflater().inflate(R.menu.menu_share_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home closes the screen and share sends the event; the superclass still receives every item.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      case R.id.action_share_event:
        onClickShareEvent();
        break;

    }
    return super.onOptionsItemSelected(item);

  }

  @Override
  public void onClick(View v) {
    finish();
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_share_event:
        onClickShareEvent();
        break;
    }
    return false;
  }

  /**
   * Does nothing until the detail has arrived; otherwise it logs the share and sends plain text
   * made of a fixed invitation followed by the event's presentation value.
   */
  private void onClickShareEvent() {
    if (currentEvent == null) return;
    EventsAnalytics.getInstance(this).fbaEventShareEvent(preferenceUtils.readUserPreference(), eventTitle, CalendarSupport.stringToCalendarDate());
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, currentEvent.getTitulo());
    sendIntent.putExtra(Intent.EXTRA_TEXT, "Te invito a que te inscribas al siguiente evento: " + currentEvent.getPresentacion());
    sendIntent.setType("text/plain");
    startActivity(sendIntent);
  }

  @Override
  public void getEventDetailSuccess(Event event) {
    // The event is stored before rendering because later actions such as sharing, cancelling,
    // calendar edits and download read currentEvent.
    currentEvent = event;
    renderEvent(event);

    if (canDownloadPresentation) {
      "".equals(event.getPresentacion());
    }
  }

  @Override
  public void getEventDetailError(String reason) {
    // Shows the presenter's reason in an error dialog whose click is routed through a
    // CallbackRouter bound to this activity.
    DialogUtil.showDialogError(context(),
      null,
      reason,
      new CallbackRouter(this, 20));
  }

  /**
   * Type 1 enables the presentation and gallery options, and types 2 and 3 enable subscribing;
   * types 1 and 2 hide the bottom spacer. Any other value, including the -1 fallback, shows an
   * error dialog and leaves every flag false.
   */
  private void setupEventType(int eventType) {
    switch (eventType) {
      case 1:
        canDownloadPresentation = true;
        showGallery = true;
        tvSpaceBottom.setVisibility(View.GONE);
        break;
      case 2:
        canSubscribe = true;
        tvSpaceBottom.setVisibility(View.GONE);
        break;
      case 3:
        canSubscribe = true;
        break;
      default:
        DialogUtil
          .showDialogError(
            context(),
            null,
            getString(R.string.event_type_not_valid),
            new DialogClickDispatcher(15));
        break;

    }
    // Runs after every case, so type 1 and invalid types hide the subscribe row; renderEvent only
    // restyles the button and never makes the row visible again.
    if (!canSubscribe) linear_layout_subscribe.setVisibility(View.GONE);
  }

  /**
   * The list stays empty until renderEvent attaches an adapter.
   */
  private void setupRecyclerView() {
    LinearLayoutManager llm = new LinearLayoutManager(this);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    rvEventOptions.addItemDecoration(dividerItemDecoration);
    rvEventOptions.setLayoutManager(llm);
  }

  private void setupToolbar() {
    tvToolbarTitle.setText(getString(R.string.evento_detalles_titulo));
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
    toolbar.inflateMenu(R.menu.menu_share_menu);
    toolbar.setNavigationOnClickListener(this);
    toolbar.setOnMenuItemClickListener(this);
  }

  @OnClick({R.id.btn_event_subscribe})
  public void onClickSubscribeToEvent() {
    trySubscribeToEvent();
  }

  /**
   * Sends the current action code first, then logs "I" as the start of an inscription and any
   * other value as a cancellation; the cancellation log reads currentEvent's title.
   */
  private void trySubscribeToEvent() {
    presenter.subcribeToEvent(eventId, variableToSubscribe);
    if (variableToSubscribe.contentEquals("I")) {
      EventsAnalytics.getInstance(this).fbaEventStartEventInscription(preferenceUtils.readUserPreference(), eventTitle, eventDateString);
    } else {
      EventsAnalytics.getInstance(this).fbaEventCancelEvent(
        preferenceUtils.readUserPreference(), currentEvent.getTitulo(), CalendarSupport.stringToCalendarDate());
    }
  }

  /**
   * Configures the subscribe button from the competitor list, sets the live and question flags,
   * loads the photo, then appends option groups in fixed order (live, gallery, questions,
   * presentation) before attaching a new adapter.
   */
  private void renderEvent(Event event) {
    TransitionManager.beginDelayedTransition(mainView);
    if (event.getDescripcion() != null)
      tvEventInfo.setText(event.getDescripcion());

    if (event.getPermitirInscripcion()) {
      // The stored id must parse as an int, or NumberFormatException is thrown here. With user id
      // 42 and competitors 7 and 42, the loop stops at 42 and the button switches to its cancel
      // state.
      int userId = Integer.parseInt(preferenceUtils.readIdPreference());
      Boolean competitorFound = false;
      for (Competitor competitor : event.getCompetitors()) {
        if (userId == competitor.getIdEgipto()) {
          competitorFound = true;
          break;
        }
      }
      if (competitorFound) {
        prepareSubscribeButtonToUnsubscribe();
      } else {
        prepareSubscribeButtonToSubscribe();
      }
    } else {
      hideButtonSubscribe();
    }
    // Enabled whether the row was hidden or not.
    bEventSubscribe.setEnabled(true);

    // Questions depend only on the live flag; the live option also needs a non-empty getIrEvento,
    // which checkGroupClick appends to the video URL.
    if (event.getEnVivo()) {
      showQuestions = true;
      if (event.getIrEvento() != null && !event.getIrEvento().isEmpty()) {
        showLive = true;
      }
    }

    if (event.getFoto() != null) {
      Glide
        .with(this)
        .load(event.getFoto())
        .into(ivEventPhoto);
    }

    if (showLive) {
      // Group titles double as identifiers: checkGroupClick matches "En vivo" and "Descargar
      // presentación" literally, so these strings must stay in step with it.
      OptionGroup optionGroup = new OptionGroup("En vivo", R.drawable.ic_play_circle_filled_indigo_a100_24dp, null);
      optionGroups.add(optionGroup);
    }

    if (showGallery) {
      // Listed only when type 1 set showGallery and the event has at least one gallery item; a
      // single child carries the whole gallery list.
      if (event.getGallery() != null && event.getGallery().size() > 0) {
        ArrayList<OptionChild> optionChildren = new ArrayList<>();
        OptionChild optionChild = new OptionChild(23);
        optionChild.setGallery(event.getGallery());
        optionChildren.add(optionChild);
        OptionGroup optionGroup = new OptionGroup("Galería de fotos", R.drawable.ic_play_circle_filled_indigo_a100_24dp, optionChildren);
        optionGroups.add(optionGroup);
      }
    }

    if (showQuestions) {
      // The first child carries this activity as question listener, so the group appears even when
      // there are no questions; each existing question follows as its own child in list order.
      ArrayList<OptionChild> optionChildren = new ArrayList<>();
      OptionChild optionChild = new OptionChild(29);
      optionChild.setQuestionListener(this);
      optionChildren.add(optionChild);
      if (event.getQuestions() != null && event.getQuestions().size() > 0) {
        for (int index = 0; index < event.getQuestions().size(); index++) {
          OptionChild optionChild2 = new OptionChild(27);
          optionChild2.setQuestion(event.getQuestions().get(index));
          optionChildren.add(optionChild2);
        }
      }
      OptionGroup optionGroup = new OptionGroup("Preguntas", R.drawable.ic_play_circle_filled_indigo_a100_24dp, optionChildren);
      optionGroups.add(optionGroup);
    }

    if (canDownloadPresentation) {
      // Needs type 1 and a non-empty presentation value, the same value checkGroupClick later
      // opens.
      if (event.getPresentacion() != null && !event.getPresentacion().isEmpty()) {
        OptionGroup optionGroup = new OptionGroup("Descargar presentación", R.drawable.ic_play_circle_filled_indigo_a100_24dp, null);
        optionGroups.add(optionGroup);
      }
    }

    adapter = new MultiTypeEventOptionGroupAdapter(optionGroups, this);
    rvEventOptions.setAdapter(adapter);

    // The click listener is built with this activity and the event just rendered.
    adapter.setOnGroupClickListener(
            new ResponseCallbackHandler(15, this, event));
  }

  private void prepareSubscribeButtonToSubscribe() {
    // Switching to the subscribe look also sets the next action to "I"; the delayed transition
    // animates the style change.
    variableToSubscribe = "I";
    TransitionManager.beginDelayedTransition(mainView);
    bEventSubscribe.setBackgroundResource(R.drawable.button_rounded_solid_event);
    bEventSubscribe.setText(getString(R.string.boton_inscribirse_evento));
    bEventSubscribe.setTextColor(getResources().getColor(android.R.color.white));
  }

  private void prepareSubscribeButtonToUnsubscribe() {
    // Mirror of the subscribe look: the next press sends "C".
    variableToSubscribe = "C";
    TransitionManager.beginDelayedTransition(mainView);
    bEventSubscribe.setBackgroundResource(R.drawable.button_rounded_outline_event);
    bEventSubscribe.setText(getString(R.string.boton_cancelar_inscripcion_evento));
    bEventSubscribe.setTextColor(getResources().getColor(android.R.color.black));
  }

  private void restartActivity(DialogInterface dialog, int which) {
    // Relaunching with the original intent makes a fresh instance fetch the event again and redraw
    // the subscription state.
    Intent intent = getIntent();
    finish();
    startActivity(intent);
  }

  private void restartActivityOnSubscribe(DialogInterface dialog, int which) {
    // Behaves the same as restartActivity: it finishes and relaunches with the same intent.
    Intent intent = getIntent();
    finish();
    startActivity(intent);
  }

  @Override
  public void onSubscribeToEventSuccess(String message) {
    // Logs success for either action. variableToSubscribe still holds the action just sent, so an
    // "I" success flips it to "C" and offers to add the event to the calendar, while a "C" success
    // flips it back and offers removal. Neither dialog can be cancelled, so one of its two buttons
    // has to be pressed.
    EventsAnalytics.getInstance(this).fbaEventInscriptionEventOk(preferenceUtils.readUserPreference(), eventTitle, eventDateString);

    if (variableToSubscribe.contentEquals("I")) {
      prepareSubscribeButtonToUnsubscribe();

      AlertDialog.Builder alertDialogBuillder = new AlertDialog.Builder(this);
      alertDialogBuillder.setMessage(message + "\n" + "¿Deseas agregar el evento a tu calendario?")
        .setCancelable(false)
        .setTitle("Inscripción completa")
        .setPositiveButton("Agregar evento", new EventDialogClickListener(this, 0))
        .setNegativeButton("Omitir", new EventDialogClickListener(this, 1));

      AlertDialog alertDialogError = alertDialogBuillder.create();
      alertDialogError.show();
    } else {
      prepareSubscribeButtonToSubscribe();

      AlertDialog.Builder alertDialogBuillder = new AlertDialog.Builder(this);
      alertDialogBuillder.setMessage(message + "\n" + "¿Deseas eliminar el evento de tu calendario?")
        .setCancelable(false)
        .setTitle("Inscripción cancelada")
        .setPositiveButton("Eliminar evento", new EventDialogClickListener(this, 2))
        .setNegativeButton("Omitir", new EventDialogClickListener(this, 3));

      AlertDialog alertDialogError = alertDialogBuillder.create();
      alertDialogError.show();
    }
  }

  @Override
  public void onSubscribeToEventError(String message) {
    // The button and action code stay unchanged, so pressing again sends the same action.
    EventsAnalytics.getInstance(this).fbaEventInscriptionEventError(preferenceUtils.readUserPreference(), eventTitle, eventDateString, message);
    DialogUtil
      .showDialogError(
        context(),
        null,
        message,
        new DialogClickDispatcher(14));
  }


  @Override
  public final void onResume() {
    super.onResume();
    // Reports the screen name each time the activity returns to the foreground, not only on
    // creation.
    EventsAnalytics.getInstance(this).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
  }

  @Override
  public String getDisplayName() {
    return getString(R.string.screen_named_event_detail);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Only code 3231 is handled, and only a grant in the first result opens the calendar editor; a
    // denial or any other code does nothing here.
    switch (requestCode) {
      case 3231:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          requestUserToAddEvent();
        }
        break;
    }
  }

  /**
   * Deletes the calendar rows with the event's title and the start that requestUserToAddEvent
   * passes to the calendar editor. The calendar assigns its own row ids, so the server event id
   * cannot name the row. Any exception skips the success dialog.
   */
  private void deleteEventToCalendar() {
    try {
      ContentResolver cr = getContentResolver();
      // Builds the start with the same pattern, fields and default time zone that
      // requestUserToAddEvent passes as begin time, so the DTSTART match lines up. A delete that
      // matches zero rows still reaches the success dialog.
      long startMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm")
        .parse(currentEvent.getFecha() + " " + currentEvent.getHoraInicio()).getTime();
      cr.delete(CalendarContract.Events.CONTENT_URI,
        CalendarContract.Events.TITLE + " = ? AND " + CalendarContract.Events.DTSTART + " = ?",
        new String[]{currentEvent.getTitulo(), String.valueOf(startMillis)});

      DialogUtil.showDialogSuccess(context(), "Evento eliminado del calendario",
        new DialogClickDispatcher(13));

    } catch (Exception e) {
      com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "EventDetailActivity", e);
    }
  }

  /**
   * Joins the event date with its start and end hours in yyyy-MM-dd HH:mm form; hours 09:30 and
   * 11:00 give a span of 5,400,000 ms. The editor opens prefilled with these values, and alarms
   * are scheduled right after it launches, without waiting for the user to save.
   */
  private void requestUserToAddEvent() {
    try {
      String stringStartDate = currentEvent.getFecha() + " " + currentEvent.getHoraInicio();
      String stringFinishDate = currentEvent.getFecha() + " " + currentEvent.getHoraFinal();

      DateFormat datefmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      java.util.Date startDate = datefmt.parse(stringStartDate);
      java.util.Date finishDate = datefmt.parse(stringFinishDate);

      Intent intent = new Intent(Intent.ACTION_EDIT);
      intent.setType("vnd.android.cursor.item/event");
      intent.putExtra(CalendarContract.Events._ID, currentEvent.getId());
      intent.putExtra(CalendarContract.Events.TITLE, currentEvent.getTitulo());
      intent.putExtra(CalendarContract.Events.DESCRIPTION, currentEvent.getDescripcion());
      intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.getTime());
      intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, finishDate.getTime());
      intent.putExtra(CalendarContract.Events.ALL_DAY, false);
      intent.putExtra(CalendarContract.Events.HAS_ALARM, true);
      startActivity(intent);

      scheduleEventNotifiers();
    } catch (Exception e) {
      com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "EventDetailActivity", e);
    }
  }

  /**
   * Each alarm delay is the target time minus now. The one-hour-before and one-day-before alarms
   * are set only when still in the future; for a start 30 hours away they fire after 29 h and
   * after 6 h. The third target, start plus 71 days, is scheduled without that check. Delays feed
   * scheduleNotifier's elapsed-realtime clock, so wall-clock changes do not shift them.
   */
  private void scheduleEventNotifiers() {
    try {
      String stringStartDate = currentEvent.getFecha() + " " + currentEvent.getHoraInicio();
      DateFormat datefmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");

      java.util.Date startDate = datefmt.parse(stringStartDate);
      java.util.Date now = new Date();

      Calendar calendarStartDateMinusDay = Calendar.getInstance();
      calendarStartDateMinusDay.setTime(startDate);
      calendarStartDateMinusDay.add(Calendar.DATE, -1);
      Calendar calendarJustAdding = Calendar.getInstance();
      calendarJustAdding.setTime(startDate);
      calendarJustAdding.add(Calendar.DATE, 71);

      Calendar finalCalendarOneHourBefore = Calendar.getInstance();
      finalCalendarOneHourBefore.setTime(startDate);
      finalCalendarOneHourBefore.add(Calendar.HOUR, -1);


      long delayOneHourBefore = finalCalendarOneHourBefore.getTimeInMillis() - now.getTime();
      if (delayOneHourBefore > 0) scheduleNotifier(delayOneHourBefore);
      long delayOneDayBefore = calendarStartDateMinusDay.getTimeInMillis() - now.getTime();
      if (delayOneDayBefore > 0) scheduleNotifier(delayOneDayBefore);
      scheduleNotifier(calendarJustAdding.getTimeInMillis() - now.getTime());

    } catch (Exception e) {
      com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "EventDetailActivity", e);
    }
  }

  /**
   * Relaunches first, then opens the calendar editor from this finishing instance, which still
   * holds currentEvent; the event type goes into the analytics call.
   */
  private void addEventToCalendarAndRestart(DialogInterface dialog, int which) {
    Intent intent = getIntent();
    finish();
    startActivity(intent);

    requestUserToAddEvent();
    EventsAnalytics.getInstance(this).fbaEventAddEventCalendar(preferenceUtils.readUserPreference(), eventTitle, eventDateString, eventType);
  }

  private void cancelEventCalendarAndRestart(DialogInterface dialog, int which) {
    // Logs the cancellation, relaunches, then deletes the calendar row using this instance's
    // currentEvent.
    EventsAnalytics.getInstance(this).fbaEventCancelEvent(
      preferenceUtils.readUserPreference(), currentEvent.getTitulo(), CalendarSupport.stringToCalendarDate());

    Intent intent = getIntent();
    finish();
    startActivity(intent);

    deleteEventToCalendar();
  }

  @Override
  public void sendQuestion(String question) {
    presenter.sendQuestionToEvent(eventId, question);
  }

  @Override
  public void onSendQuestionToEventSuccess(String message) {
    DialogUtil
      .showDialogSuccess(
        context(),
        message,
        new DialogClickDispatcher(16));
  }

  @Override
  public void onSendQuestionToEventError(String message) {
    DialogUtil
      .showDialogError(
        context(),
        null,
        message,
        new DialogClickDispatcher(17));

  }

  /**
   * These static bridges take the activity explicitly so a caller holding only a reference can run
   * the private dialog handlers.
   */
  public static void restartOnSubscribeDialogAlt(EventDetailActivity activity, DialogInterface dialog, int which) {
    activity.restartActivity(dialog, which);
  }

  public static void restartOnSubscribeDialog(EventDetailActivity activity, DialogInterface dialog, int which) {
    activity.restartActivityOnSubscribe(dialog, which);
  }

  public static void addEventCalendarOnDialog(EventDetailActivity activity, DialogInterface dialog, int which) {
    activity.addEventToCalendarAndRestart(dialog, which);
  }

  public static void cancelEventCalendarOnDialog(EventDetailActivity activity, DialogInterface dialog, int which) {
    activity.cancelEventCalendarAndRestart(dialog, which);
  }

  @OnClick(R.id.btn_event_descargar_presentacion)
  public void downloadPresentation() {
    if (currentEvent.getPresentacion() != null && !currentEvent.getPresentacion().equals("")) {
      Intent downloadPresentation = new Intent(Intent.ACTION_VIEW);
      Uri uri = Uri.parse(currentEvent.getPresentacion());
      downloadPresentation.setData(uri);
      startActivity(downloadPresentation);
    } else {
      DialogUtil.showDialogError(context(),
        null,
        getString(R.string.event_download_presentation_error),
        new DialogClickDispatcher(18));
    }
  }

  private void finishActivity() {
    finish();
  }

  /**
   * Static bridge that closes the given activity.
   */
  public static void finishOnEventDetailError(EventDetailActivity activity) {
    activity.finishActivity();
  }

  /***
   * Callback to manage clicks on the option groups.
   */
  public static boolean handleGroupClick(EventDetailActivity activity, Event event, int groupPosition) {
    return activity.checkGroupClick(event, groupPosition);
  }

  /**
   * Finds the tapped group by its title, so it depends on the exact strings renderEvent uses. The
   * live group opens the video page for getIrEvento and the presentation group opens its URI. Both
   * return false, as do the map title and any exception; other titles, such as the gallery and
   * questions groups, return true.
   */
  private boolean checkGroupClick(Event event, int groupPosition) {
    try {
      if (((ExpandableGroup) adapter.getGroups().get(groupPosition)).getTitle().contentEquals("En vivo")) {
        Intent streamIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
          "https://www.youtube.com/watch?v=" + event.getIrEvento()));
        startActivity(streamIntent);
        return false;
      } else if (((ExpandableGroup) adapter.getGroups().get(groupPosition)).getTitle().contentEquals("Encuéntranos en el mapa")) {
        return false;
      } else if (((ExpandableGroup) adapter.getGroups().get(groupPosition)).getTitle().contentEquals("Descargar presentación")) {
        Intent downloadPresentation = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(event.getPresentacion());
        downloadPresentation.setData(uri);
        startActivity(downloadPresentation);
        return false;
      }

    } catch (Exception e) {
      com.google.android.gms.cloudmessaging.AppHelpers.recordError(e, "EventDetailActivity", e);
      return false;
    }
    return true;
  }

  public static void runDownloadPresentationAction() {
    noopDownloadPresentation();
  }

  private static void noopDownloadPresentation() {

  }

  public static void runSetupEventTypeAction() {
    noopSetupEventType();
  }

  private static void noopSetupEventType() {

  }

  public static void runDeleteEventFromCalendarAction() {
    noopDeleteEventFromCalendar();
  }

  private static void noopDeleteEventFromCalendar() {

  }


  public static void runSubscribeErrorAction() {
    noopSubscribeError();
  }

  private static void noopSubscribeError() {

  }

  public static void runSendQuestionSuccessAction() {
    noopSendQuestionSuccess();
  }

  private static void noopSendQuestionSuccess() {

  }

  public static void runSendQuestionErrorAction() {
    noopSendQuestionError();
  }

  private static void noopSendQuestionError() {

  }


}
