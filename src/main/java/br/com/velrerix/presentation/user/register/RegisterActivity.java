/*
 * Registration screen that creates an account by email and password, updates an existing user
 * after a partial login, or completes a Google sign-in by collecting name, phone and group. On
 * create it takes the sub-group from UserSession or fetches it. Only after that does it read
 * intent extras, wire listeners and set which fields show, because those steps read the sub-group.
 * Submitting picks a group URI from the sub-group and the visitor switch, validates the form, then
 * runs RegisterUserTask, UpdateUserTask or a Google register call. Results arrive through the
 * callback methods this activity implements, which either restart the home task or return a result
 * to the caller.
 */
package br.com.velrerix.presentation.user.register;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import br.com.velrerix.R;
import br.com.velrerix.common.extension.ContextExtensionsKt;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.data.network.util.ResponseUtils;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.models.google.RegisterLoginGoogleRequest;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.extensions.OneSignalExtensionsKt;
import br.com.velrerix.presentation.home.pro.SyvoNixActivity;
import br.com.velrerix.presentation.wellelix.ChooseWelleLixActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.onesignal.OneSignal;

import analytics.AnalyticsEvent;
import app.util.ValidationUtils;
import analytics.TextUtils2;
import analytics.UserSession;

import java.net.UnknownHostException;

import org.apache.commons.lang.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

import network.ApiClient;

import callback.ApiCallback;

import tasks.RegisterUserTask;
import tasks.UpdateUserTask;

import listeners.AuthCallback;
import listeners.RegisterListener;

import app.ui.helpers.AlertDialogFactory;
import util.DrawableTintHelper;
import utils.KeyboardUtils;
import app.profile2.Phone;

public class RegisterActivity extends BaseOldActivity implements AuthCallback, RegisterListener {

    /**
     * Request code that openWithDefaultRequest uses both as the extra and for
     * startActivityForResult.
     */
    public static int DEFAULT_REQUEST_CODE = 1;

    /**
     * The constructor fixes both flags to false, so the group section and phone field follow the
     * sub-group rules and the phone is always validated.
     */
    public final boolean hideGroupSection;
    public final boolean hidePhoneField;

    public TextView titleText;
    public EditText emailEdit;
    public EditText passwordEdit;
    public EditText nameEdit;
    public CountryCodePicker phonePicker;
    public EditText phoneEdit;
    public EditText yourGroupEdit;
    public ImageView yourGroupArrow;
    public TextInputLayout passwordLayout;
    public View yourGroupLayout;
    public Button registerButton;
    public View containerView;
    public View visitorContainer;
    public View visitorOrContainer;
    public SwitchCompat visitorSwitch;
    public CheckBox termsCheckBox;
    public TextView termsText;
    public TextView visitorText;

    /**
     * Kept so onDestroy can hand them to CallUtils.cancel. registerCall is assigned only by the
     * Google complement path and subGroupCall only by loadSubGroup.
     */
    public Call registerCall;
    public Call subGroupCall;

    /**
     * Group URI sent with the request. It is set by the chooser result or by submitRegistration
     * from the sub-group, and cleared whenever the visitor switch changes.
     */
    public String groupUri;
    public String groupName;
    /**
     * Read from the launching intent. It is compared with 452 after a successful login or Google
     * complement to choose between restarting home and returning a result.
     */
    public int requestCode;
    /**
     * True when the sub-group has a visitors group. It does not say whether the user turned the
     * switch on; that state is read from visitorSwitch.
     */
    public boolean isVisitor;
    /**
     * True when the sub-group reports exactly one tertiary group. The group picker is then hidden
     * and the master group is used.
     */
    public boolean isOnlyWelleLix;
    public boolean alreadyRegistered;
    public boolean isRegisterPending;
    /**
     * Updated by the country picker's validity listener; validateForm rejects the phone while it
     * is false.
     */
    public boolean phoneValid;
    public Long userId;
    public String authorization;
    public boolean cameFromComplementLogin;
    public String googleIdToken;
    public String googleName;
    public String googleEmail;
    public boolean cameFromComplementLoginGoogle;
    /**
     * Must be non-null before initViews, because readIntentArguments and submitRegistration
     * dereference it.
     */
    public SubGroup subGroup;

    public RegisterActivity() {
        this.hideGroupSection = false;
        this.hidePhoneField = false;
        this.phoneValid = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(R.drawable.bg_login);

        // Views are bound first because icon tinting and initViews both use the fields set here.
        bindViews();
        enableHomeButton();
        applyIconDrawables();

        // A cached sub-group lets the form build at once. Otherwise initViews waits until
        // loadSubGroup stores one.
        subGroup = UserSession.getInstance().getSubGroup();
        if (subGroup == null) {
            loadSubGroup();
        } else {
            initViews();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from the group chooser logs another screen view.
        trackScreenView();
    }

    /**
     * The request code goes into the extra as well as into startActivityForResult, because the
     * success callbacks read it back to decide whether to restart home.
     */
    public static void openForResult(Activity activity, int requestCode) {
        Intent args = new Intent(activity, RegisterActivity.class);
        args.putExtra("ARG_REQUEST_CODE", requestCode);
        args.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(args, requestCode);
    }

    public static void openWithDefaultRequest(Activity activity) {
        Intent args = new Intent(activity, RegisterActivity.class);
        args.putExtra("ARG_REQUEST_CODE", DEFAULT_REQUEST_CODE);
        args.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(args, DEFAULT_REQUEST_CODE);
    }

    /**
     * Sets the Google complement flag that readIntentArguments checks. The ID token is later sent
     * in RegisterLoginGoogleRequest.
     */
    public static void openFromGoogle(Activity activity, String googleIdToken, String email, String name, int requestCode) {
        Intent args = new Intent(activity, RegisterActivity.class);
        args.putExtra("PARAM_GOOGLE_ID_TOKEN", googleIdToken);
        args.putExtra("PARAM_EMAIL", email);
        args.putExtra("PARAM_NAME", name);
        args.putExtra("PARAM_CAME_FROM_COMPLEMENT_LOGIN_GOOGLE", true);
        args.putExtra("ARG_REQUEST_CODE", requestCode);
        args.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(args, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands both calls to CallUtils.cancel so pending callbacks are not run against a finished
        // screen.
        CallUtils.cancel(registerCall, subGroupCall);
    }

    private void bindViews() {
        containerView = findViewById(R.id.register_scv_container);
        titleText = findViewById(R.id.register_txt_title);
        emailEdit = findViewById(R.id.register_edt_email);
        passwordLayout = findViewById(R.id.register_til_password);
        passwordEdit = findViewById(R.id.register_edt_password);
        nameEdit = findViewById(R.id.register_edt_name);
        phonePicker = findViewById(R.id.register_ccp_phone);
        phoneEdit = findViewById(R.id.register_edt_phone);
        yourGroupLayout = findViewById(R.id.register_layout_your_group);
        yourGroupEdit = findViewById(R.id.register_edt_your_group);
        yourGroupArrow = findViewById(R.id.register_img_arrow_your_group);
        registerButton = findViewById(R.id.register_btn_make_register);
        visitorContainer = findViewById(R.id.register_view_container_i_am_visitor);
        visitorOrContainer = findViewById(R.id.register_view_container_i_am_visitor_or);
        visitorSwitch = findViewById(R.id.register_swt_i_am_visitor);
        visitorText = findViewById(R.id.register_txt_i_am_visitor);
        termsCheckBox = findViewById(R.id.register_ckb_i_agree_with_terms);
        termsText = findViewById(R.id.register_txt_use_terms);
    }

    private void applyIconDrawables() {
        int accent = R.color.login_accent_edit_text;

        nameEdit.setCompoundDrawablesWithIntrinsicBounds(DrawableTintHelper.getTintedDrawable(this, R.drawable.ic_filled_person, accent), null, null, null);
        emailEdit.setCompoundDrawablesWithIntrinsicBounds(DrawableTintHelper.getTintedDrawable(this, R.drawable.ic_filled_email, accent), null, null, null);
        passwordEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableTintHelper.getTintedDrawable(this, R.drawable.ic_filled_lock, accent), null, null, null);
        yourGroupEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableTintHelper.getTintedDrawable(this, R.drawable.ic_filled_place, accent), null, null, null);
        yourGroupArrow.setImageDrawable(DrawableTintHelper.getTintedDrawable(this, R.drawable.ic_arrow_drop_down_white_36dp, accent));
    }

    private void bindListeners() {
        passwordEdit.setOnEditorActionListener(this::onEditorAction);
        visitorSwitch.setOnCheckedChangeListener(this::onVisitorToggled);

        // With no key listener the group field cannot be typed into. Its text changes only through
        // the chooser result or the visitor toggle.
        yourGroupEdit.setKeyListener(null);
        yourGroupEdit.setOnKeyListener(null);
        termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
        termsText.setOnClickListener(this::onTermsLinkClick);
        yourGroupLayout.setOnClickListener(this::onGroupLayoutClick);
        yourGroupEdit.setOnClickListener(this::onGroupFieldClick);
        yourGroupArrow.setOnClickListener(this::onGroupArrowClick);
        registerButton.setOnClickListener(this::onRegisterClick);

        // The picker watches phoneEdit and reports validity changes, which keep phoneValid current
        // for validateForm.
        phonePicker.registerCarrierNumberEditText(phoneEdit);
        phonePicker.setPhoneNumberValidityChangeListener(isValid -> this.setPhoneValid(isValid));
    }

    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Either a hardware Enter or the IME Done action finishes password entry. It then moves
        // straight to the group chooser unless the sub-group has a visitors group or only one
        // tertiary group.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            passwordEdit.clearFocus();
            KeyboardUtils.hideKeyboard(this);
            if (!isVisitor && !isOnlyWelleLix) {
                openGroupChooser();
            }
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }

    public final void onVisitorToggled(CompoundButton button, boolean isChecked) {
        // Any toggle drops the chosen URI, so submitRegistration must derive it again. Turning the
        // switch on also clears the shown group name, since visitors do not pick a group.
        groupUri = null;
        if (isChecked) {
            yourGroupEdit.setText(null);
            groupName = null;
        }
    }

    public final void onTermsLinkClick(View view) {
        showTermsDialog();
    }

    public final void onGroupLayoutClick(View view) {
        openGroupChooser();
    }

    public final void onGroupFieldClick(View view) {
        openGroupChooser();
    }

    public final void onGroupArrowClick(View view) {
        openGroupChooser();
    }

    public final void onRegisterClick(View view) {
        submitRegistration();
    }

    public final void onExitConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    public final void onRetryConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        loadSubGroup();
    }

    public final void onTermsDeclined(DialogInterface dialog, int which) {
        termsCheckBox.setChecked(false);
    }

    public final void onTermsAccepted(DialogInterface dialog, int which) {
        termsCheckBox.setChecked(true);
    }

    public final void loadSubGroup() {
        // The form stays hidden until applyViewVisibility shows it, so no half-built screen is
        // seen while loading.
        containerView.setVisibility(View.GONE);
        showProgress(getString(R.string.register_txt_loading_subgroup));

        UserSession session = UserSession.getInstance();
        VelreRixApi apiService = ApiClient.createService(VelreRixApi.class);
        // The sub-group is requested for the church id held in the session.
        subGroupCall = apiService.getSubgroup(session.getChurchId());
        subGroupCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissProgress();
                showLoadErrorDialog();
            }

            @Override
            public void onResponse(Call call, Response response) {
                BaseListResponse<SubGroup> body = (BaseListResponse<SubGroup>) response.body();
                // An unsuccessful response, a null body or an empty list is handled like a network
                // failure, offering retry or exit.
                if (!response.isSuccessful() || body == null || body.getObjects() == null || body.getObjects().isEmpty()) {
                    dismissProgress();
                    showLoadErrorDialog();
                    return;
                }

                // Only the first sub-group in the list is used. It is cached in the session so
                // later openings skip this request.
                SubGroup sub = body.getObjects().get(0);
                UserSession.getInstance().saveSubGroup(sub);
                subGroup = sub;
                // initViews runs before the progress is dismissed, so the form is ready when the
                // overlay goes away.
                initViews();
                dismissProgress();
            }
        }, this));
    }

    /**
     * The negative action finishes the activity. The positive action calls loadSubGroup again,
     * which shows the progress and hides the form once more.
     */
    public final void showLoadErrorDialog() {
        AlertDialogFactory.createDialog(
                this,
                getString(R.string.label_ops),
                getString(R.string.register_txt_loading_error),
                this::onExitConfirm,
                getString(R.string.label_later),
                this::onRetryConfirm,
                getString(R.string.label_try_again)
        ).show();
    }

    private void readIntentArguments() {
        Intent args = getIntent();
        // 452 is the default request code; it leads to the home screen after success
        requestCode = args.getIntExtra("ARG_REQUEST_CODE", 452);
        // A sub-group reporting 1 tertiary group gives true; 3 gives false and the picker stays
        // visible.
        isOnlyWelleLix = subGroup.getTotalTertiaryGroups() == 1;
        isVisitor = TextUtils2.isNotBlank(subGroup.getVisitorsGroup());
        alreadyRegistered = UserSession.getInstance().getBoolean("PREFERENCES_USER_ALREADY_MADE_REGISTER", false);

        cameFromComplementLogin = args.getBooleanExtra("PARAM_CAME_FROM_COMPLEMENT_LOGIN", false);
        if (cameFromComplementLogin) {
            authorization = args.getStringExtra("PARAM_AUTHORIZATION");
            // Without the extra, userId becomes 0.
            userId = args.getLongExtra("PARAM_ID", 0);
        }

        cameFromComplementLoginGoogle = args.getBooleanExtra("PARAM_CAME_FROM_COMPLEMENT_LOGIN_GOOGLE", false);
        if (cameFromComplementLoginGoogle) {
            googleName = args.getStringExtra("PARAM_NAME");
            googleIdToken = args.getStringExtra("PARAM_GOOGLE_ID_TOKEN");
            googleEmail = args.getStringExtra("PARAM_EMAIL");
        }
    }

    private void applyViewVisibility() {
        containerView.setVisibility(View.VISIBLE);

        // Partial-login users see their name and phone prefilled, and the button reads as an
        // update instead of a register.
        if (cameFromComplementLogin) {
            nameEdit.setText(getIntent().getStringExtra("PARAM_NAME"));
            phoneEdit.setText(new Phone(getIntent().getStringExtra("PARAM_PHONE")).formatForDisplay());
            registerButton.setText(getString(R.string.register_txt_btn_update));
            ContextExtensionsKt.showToast(this, getString(R.string.register_txt_complement_login));
        }

        if (cameFromComplementLoginGoogle) {
            fillComplementFields();
        }

        if (hideGroupSection) {
            yourGroupLayout.setVisibility(View.GONE);
            visitorContainer.setVisibility(View.GONE);
            visitorOrContainer.setVisibility(View.GONE);
        } else {
            // Example: with a visitors group and three tertiary groups, the picker, the visitor
            // switch and the "or" separator all show. With a visitors group and one tertiary
            // group, the picker and separator are hidden and the switch shows the only-visitor
            // text.
            yourGroupEdit.setVisibility(isOnlyWelleLix ? View.GONE : View.VISIBLE);
            yourGroupLayout.setVisibility(isOnlyWelleLix ? View.GONE : View.VISIBLE);
            visitorContainer.setVisibility(isVisitor ? View.VISIBLE : View.GONE);
            visitorOrContainer.setVisibility(!isVisitor || isOnlyWelleLix ? View.GONE : View.VISIBLE);

            if (isOnlyWelleLix && isVisitor) {
                visitorText.setText(R.string.register_hint_i_am_only_visitor);
            }
        }

        if (hidePhoneField) {
            phoneEdit.setVisibility(View.GONE);
        }
    }

    public final void initViews() {
        readIntentArguments();
        bindListeners();
        applyViewVisibility();
    }

    public final void showTermsDialog() {
        KeyboardUtils.hideKeyboard(this);

        try {
            WebView webview = new WebView(this);
            // Loads a bundled asset, so the terms are shown without a network request.
            webview.loadUrl("file:///android_asset/html/termos.html");
            // Overriding URL loading keeps links inside this WebView instead of handing them to
            // another app.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });

            String title = getString(R.string.register_dialog_terms_of_use_title);
            AlertDialogFactory.createViewDialog(
                    this,
                    title,
                    webview,
                    this::onTermsDeclined,
                    getString(R.string.label_cancel),
                    this::onTermsAccepted,
                    getString(R.string.label_confirm)
            ).show();
        } catch (Exception e) {
            // A toast is shown only when the message mentions webview. Any other exception is
            // caught with no feedback and no dialog.
            if (e.getMessage() != null && e.getMessage().contains("webview")) {
                ContextExtensionsKt.showToast(this, getString(R.string.general_error_message));
            }
        }
    }

    @Override
    public void onSignUpSuccess() {
        dismissProgress();

        AnalyticsEvent event = new AnalyticsEvent();
        event.putString("signup_type", "regular");
        event.logEvent(this, "sign_up");

        // The launching intent is returned with the typed credentials and a flag telling the
        // caller the email still needs validating. The caller handles login; this screen just
        // finishes.
        Intent data = getIntent();
        data.putExtra("PARAM_EMAIL", emailEdit.getText().toString());
        data.putExtra("PARAM_PASSWORD", passwordEdit.getText().toString());
        data.putExtra("PARAM_NEED_VALIDATE_EMAIL", true);

        setResult(RESULT_OK, data);
        finish();
    }

    public void submitRegistration() {
        // Group URI resolution example: one tertiary group with no visitors group gives the master
        // group. One tertiary group with a visitors group gives the visitors group when the switch
        // is on, otherwise the master group. Several groups keep the chooser's URI unless the
        // switch is on, which selects the visitors group.
        if (hideGroupSection) {
            groupUri = UserSession.getInstance().getWelleLix().getResourceUri();
        } else if (isOnlyWelleLix && !isVisitor) {
            groupUri = subGroup.getMasterChurchGroup();
        } else if (isOnlyWelleLix && isVisitor) {
            if (visitorSwitch.isChecked()) {
                groupUri = subGroup.getVisitorsGroup();
            } else {
                groupUri = subGroup.getMasterChurchGroup();
            }
        } else if (isVisitor && visitorSwitch.isChecked()) {
            groupUri = subGroup.getVisitorsGroup();
        }

        // Partial login is checked before the Google flag, so if both extras were set the update
        // path would win.
        if (cameFromComplementLogin) {
            if (validateForm()) {
                showProgress(getString(R.string.register_text_updating_information));
                // The update sends the picker's full number with a plus prefix. The Google path
                // instead sends the raw field text formatted by Phone.
                new UpdateUserTask(this,
                        userId,
                        nameEdit.getText().toString(),
                        phonePicker.getFullNumberWithPlus(),
                        groupUri, authorization).execute();
            }
        } else if (cameFromComplementLoginGoogle) {
            if (validateForm()) {
                submitGoogleComplement();
            }
        } else if (!isRegisterPending) {
            if (validateForm()) {
                showProgress(getString(R.string.register_text_performing_register));
                new RegisterUserTask(this,
                        emailEdit.getText().toString(),
                        passwordEdit.getText().toString(),
                        nameEdit.getText().toString(),
                        phonePicker.getFullNumberWithPlus(),
                        groupUri).execute();
            }
        }
    }

    public void openGroupChooser() {
        // A visitor has no group to choose, so the chooser is refused with a warning while the
        // switch is on.
        if (visitorSwitch.isChecked()) {
            ContextExtensionsKt.showToast(this, getString(R.string.register_warn_visitor_selected));
            return;
        }

        ChooseWelleLixActivity.startForResult(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10900: result of the tertiary group chooser
        if (resultCode == RESULT_OK && requestCode == 10900) {
            // The display name from the chooser fills the read-only field, and the URI is what
            // gets submitted.
            groupUri = data.getStringExtra("GROUP_URI_SELECTED");
            groupName = data.getStringExtra("GROUP_NAME_SELECTED");
            yourGroupEdit.setText(groupName);
        }
    }

    @Override
    public void onLoginSuccess() {
        dismissProgress();

        AnalyticsEvent event = new AnalyticsEvent();
        event.putString("login_type", "regular");
        event.logEvent(this, "login");

        // The default request code means this screen was opened without a caller expecting a
        // result, so the home task is restarted instead.
        if (requestCode == 452) {
            SyvoNixActivity.restartHomeTask(this);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onLoginError(String errorMessage) {
        dismissProgress();
        ContextExtensionsKt.showToast(this, errorMessage);
    }

    @Override
    public void onSignUpError(String errorMessage) {
        dismissProgress();
        ContextExtensionsKt.showToast(this, errorMessage);
    }

    public final boolean validateForm() {
        // Checks run in a fixed order: name, phone, email, password, group, terms. Only the first
        // failure is reported, and each shows its own toast.
        if (StringUtils.isBlank(nameEdit.getText().toString()) || !ValidationUtils.INSTANCE.isValidName(nameEdit.getText().toString())) {
            ContextExtensionsKt.showToast(this, getString(R.string.register_warn_name_required));
            return false;
        } else if (!hidePhoneField) {
            // Phone checks apply only while the phone field is shown. A blank field is reported
            // before an invalid number.
            if (StringUtils.isBlank(phoneEdit.getText().toString())) {
                ContextExtensionsKt.showToast(this, getString(R.string.register_warn_phone_required));
                return false;
            } else if (!phoneValid) {
                ContextExtensionsKt.showToast(this, getString(R.string.register_warn_phone_invalid));
                return false;
            }
        }

        if (StringUtils.isBlank(emailEdit.getText().toString())) {
            ContextExtensionsKt.showToast(this, getString(R.string.register_warn_email_required));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailEdit.getText().toString()).matches()) {
            ContextExtensionsKt.showToast(this, getString(R.string.register_warn_email_invalid));
            return false;
        }

        // Google complements hide the password field, so no password is required there.
        if (!cameFromComplementLoginGoogle) {
            if (StringUtils.isBlank(passwordEdit.getText().toString())) {
                ContextExtensionsKt.showToast(this, getString(R.string.register_warn_password_required));
                return false;
            } else if (passwordEdit.getText().length() < 6) {
                ContextExtensionsKt.showToast(this, getString(R.string.register_warn_password_min_length));
                return false;
            }
        }

        // With a visitors group, a blank URI is accepted only when the switch is on. Without one,
        // a blank URI fails unless the sub-group has a single tertiary group, where
        // submitRegistration already set the master group.
        if (isVisitor) {
            if (StringUtils.isBlank(groupUri) && !visitorSwitch.isChecked()) {
                ContextExtensionsKt.showToast(this, getString(R.string.register_warn_church_required));
                return false;
            }
        } else if (!isOnlyWelleLix && StringUtils.isBlank(groupUri)) {
            ContextExtensionsKt.showToast(this, getString(R.string.register_warn_church_required));
            return false;
        }

        // The box is set by ticking it or by the terms dialog's confirm and cancel buttons.
        if (!termsCheckBox.isChecked()) {
            ContextExtensionsKt.showToast(this, getString(R.string.register_warn_accept_terms_of_use));
            return false;
        }

        return true;
    }

    public final void setPhoneValid(boolean phoneValid) {
        this.phoneValid = phoneValid;
    }

    public final void submitGoogleComplement() {
        showProgress(getString(R.string.register_text_updating_information));

        // Uses the text typed in phoneEdit, not the picker's full international number.
        String formattedPhone = new Phone(phoneEdit.getText().toString()).formatForDisplay();
        String name = nameEdit.getText().toString();
        // The OneSignal subscription id is sent so the new account can be tied to this device's
        // push subscription.
        String subscriptionId = OneSignalExtensionsKt.onesignalId(OneSignal.INSTANCE);

        VelreRixApi apiService = ApiClient.createService(VelreRixApi.class);
        registerCall = apiService.makeRegisterLoginGoogle(
                new RegisterLoginGoogleRequest(googleIdToken, name, formattedPhone, groupUri, subscriptionId)
        );
        registerCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The token comes from the response header. It is stored with the user so
                    // later requests in the session are authenticated.
                    String authorization = response.headers().get("Authorization");
                    UserSession session = UserSession.getInstance();
                    session.saveUser((BasicUserPerson) response.body());
                    session.saveString("PREFERENCES_AUTHORIZATION_KEY", authorization);

                    onGoogleComplementSuccess();
                } else {
                    dismissProgress();
                    // The server error is parsed and its message shown, with a generic
                    // complement-error text passed as the fallback.
                    Message message = ResponseUtils.parseError(response, getString(R.string.register_msg_error_complement_google_information));
                    ContextExtensionsKt.showToast(RegisterActivity.this, message.getError().getMessage());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Returns early if the activity is already destroyed, so no dialog or toast is
                // touched after teardown.
                if (isDestroyedState()) {
                    return;
                }

                dismissProgress();
                // A failed host lookup is reported as no internet; any other failure gets the
                // generic network message.
                String message = t instanceof UnknownHostException
                        ? getString(R.string.error_internet_unavailable)
                        : getString(R.string.error_internet_generic);
                ContextExtensionsKt.showToast(RegisterActivity.this, message);
            }
        }, this));
    }

    public void onGoogleComplementSuccess() {
        dismissProgress();

        AnalyticsEvent event = new AnalyticsEvent();
        event.putString("signup_type", "google");
        event.logEvent(this, "sign_up");

        // Same exit rule as onLoginSuccess: restart home for the default request code, otherwise
        // return RESULT_OK to the caller.
        if (requestCode == 452) {
            SyvoNixActivity.restartHomeTask(this);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    public final void fillComplementFields() {
        if (!cameFromComplementLoginGoogle) {
            return;
        }

        titleText.setText(R.string.register_hint_complement_your_register);
        nameEdit.setText(googleName);

        // The email field is hidden only when Google supplied an address. If it is blank the field
        // stays visible, because validateForm still requires an email.
        if (TextUtils2.isNotBlank(googleEmail)) {
            emailEdit.setText(googleEmail);
            emailEdit.setVisibility(View.GONE);
        }

        // The password field is always hidden here, matching validateForm skipping the password
        // for Google complements.
        passwordLayout.setVisibility(View.GONE);
        ContextExtensionsKt.showToast(this, getString(R.string.register_txt_complement_login));
    }

    /**
     * Sends a screen_view analytics event naming this screen as register.
     */
    private void trackScreenView() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.putString("screen_name", "register");
        event.logEvent(this, "screen_view");
    }
}
