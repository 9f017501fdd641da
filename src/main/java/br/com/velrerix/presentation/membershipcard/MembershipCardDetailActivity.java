/*
 * Shows the session user's membership card for one group and lets the user download or share it,
 * and flip it for the shepherd group only. start passes the group name and id as extras. onCreate
 * binds the views and reads those values back, from saved state when the activity is recreated. It
 * then fills the card from the UserSession user plus a member-profile request, and builds the
 * loading dialog last. Download and share both go through requestShareLink, which posts the card
 * request and hands the returned URL to a callback: saveCardFile passes it to
 * DownloadFileManagement, and onShareLinkReady passes it to ShareHelper.
 */
package br.com.velrerix.presentation.membershipcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.velrerix.ColorResources;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.data.network.model.member.MemberProfileResponse;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.domain.model.download.DownloadFile;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.WelleLix;
import br.com.velrerix.models.smallgroup.SmallGroupFileRequest;
import br.com.velrerix.models.smallgroup.SmallGroupFileResponse;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.components.CustomColor;
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileCallback;
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.ApiCallback;

import network.ApiClient;

import analytics.AnalyticsEvent;
import analytics.LogUtils;
import analytics.TextUtils2;
import analytics.UserSession;

import app.share3.ShareHelper;
import app.share3.ShareRequest;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

import app.dialogs.ResizableDialog;
import app.dialogs.LoadingDialog;

import retrofit2.Call;
import retrofit2.Response;

import app.helper.DrawableFileCreator;

import app.helper.FlipAnimator;

import util.FileBase64Encoder;
import app.ui.helpers.SnackbarHelper;

public class MembershipCardDetailActivity extends BaseOldActivity implements DownloadFileCallback {
    /**
     * Used as the log tag for the birthday parse error.
     */
    public static final String TAG = MembershipCardDetailActivity.class.getCanonicalName();
    private static final String ARG_GROUP_NAME = "ARG_GROUP_NAME";
    private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
    /**
     * Folder handed to DownloadFileManagement in initDownloadManagement. Because it is a mutable
     * static, a change affects every instance created afterwards.
     */
    public static String FOLDER_PATH = "/Carteirinhas/";
    public String groupName;
    public Long groupId;

    public CircleImageView photoView;
    public EditText nameEdit;
    public EditText groupEdit;
    public EditText birthDateEdit;
    public EditText idEdit;
    public AppCompatTextView flipHintText;
    public CardView frontCard;
    public CardView backCard;
    public AppCompatImageView logoImage;
    public LinearLayoutCompat downloadButton;
    public LinearLayoutCompat shareButton;
    public ConstraintLayout contentLayout;
    public ImageButton closeButton;

    /**
     * Set to true only by setupShepherdActions; requestShareLink computes its own local value
     * instead of reading this field.
     */
    public Boolean isShepherd = false;
    public ResizableDialog progressDialog2 = null;
    public DownloadFileManagement downloadManagement;

    private void trackScreenView() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.putString("screen_name", "membership_card_detail");

        // The id is narrowed to int for the analytics event; for example, 42L is logged as 42.
        if (groupId != null) {
            analyticsEvent.putInt("content_id", groupId.intValue());
        }

        analyticsEvent.logEvent(this, "screen_view");
    }

    private void setupListeners() {
        closeButton.setOnClickListener(this::onCloseClick);
    }

    private void initDownloadManagement() {
        // This activity, which implements DownloadFileCallback, is handed in twice along with
        // FOLDER_PATH.
        downloadManagement = new DownloadFileManagement(this, this, FOLDER_PATH, true);
    }

    /**
     * Static entry point that stores the group name and id under the same keys that readArguments
     * and onSaveInstanceState use.
     */
    public static void start(Activity activity, String groupName, Long groupId) {
        Intent intent = new Intent(activity, MembershipCardDetailActivity.class);
        intent.putExtra(ARG_GROUP_NAME, groupName);
        intent.putExtra(ARG_GROUP_ID, groupId);
        activity.startActivity(intent);
    }

    private void bindViews() {
        photoView           = findViewById(ViewIds.membership_card_detail_img_user_photo);
        nameEdit            = findViewById(ViewIds.membership_card_detail_edt_name);
        groupEdit           = findViewById(ViewIds.membership_card_detail_edt_group);
        birthDateEdit       = findViewById(ViewIds.membership_card_detail_birth_date);
        idEdit              = findViewById(ViewIds.membership_card_detail_edt_id);
        flipHintText        = findViewById(ViewIds.membership_card_detail_touch_to_flip_text);
        frontCard           = findViewById(ViewIds.membership_card_detail_cdv_container);
        backCard            = findViewById(ViewIds.membership_card_detail_cdv_container_back);
        logoImage           = findViewById(ViewIds.membership_card_logo_image);
        downloadButton      = findViewById(ViewIds.download_membership_card);
        shareButton         = findViewById(ViewIds.share_membership_card);
        contentLayout       = findViewById(ViewIds.membership_card_content);
        closeButton         = findViewById(ViewIds.membership_card_detail_img_close);
    }

    private void onCloseClick(View v) {
        closeScreen();
    }

    private void readArguments(Bundle savedInstanceState) {
        // This works for both the launch extras and saved state because both are written with
        // these keys; Bundle.getLong returns 0 for a missing id.
        groupName = savedInstanceState.getString(ARG_GROUP_NAME);
        groupId = savedInstanceState.getLong(ARG_GROUP_ID);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_membership_card_detail;
    }

    @Override
    public String getToolbarTitle() {
        return groupName;
    }

    @Override
    public void onDownloadStart() {
        // Closes the dialog opened by requestShareLink once the download reports a start, so the
        // link dialog does not stay up during the transfer.
        if (progressDialog2 != null)
            progressDialog2.dismiss();
    }

    @Override
    public void onDownloadFinish() {
        if (progressDialog2 != null)
            progressDialog2.dismiss();
    }

    public void closeScreen() {
        finish();
    }

    public final void loadPhoto(String imageUrl) {
        // A blank URL hides the photo with INVISIBLE, which keeps its space in the layout;
        // otherwise Glide shows placeholder_photo_register until the image loads.
        if (TextUtils2.isNotBlank(imageUrl)) {
            // The casts only restore RequestBuilder for chaining. AUTOMATIC disk caching and
            // dontAnimate are applied the same way to the logo load in populateData.
            RequestBuilder request = (RequestBuilder) Glide.with(this)
                    .load(imageUrl)
                    .placeholder(DrawableResources.placeholder_photo_register);

            ((RequestBuilder) ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .dontAnimate())
                    .into(photoView);
        } else {
            photoView.setVisibility(View.INVISIBLE);
        }
    }

    public final void setupShepherdActions() {
        // Only the group whose name equals the shepherd title string gets the flip hint and tap
        // listeners.
        if (groupName.equals(getResources().getString(StringResources.membership_card_list_item_title_shepherd))) {
            isShepherd = true;
            flipHintText.setVisibility(View.VISIBLE);
            // Both listeners share one animator: a tap on the front flips to the back, and a tap
            // on the back flips to the front.
            FlipAnimator mCardFlipAnimator = new FlipAnimator(backCard, frontCard);

            frontCard.setOnClickListener(v -> onShepherdFrontClick(mCardFlipAnimator, v));
            backCard.setOnClickListener(v -> onShepherdBackClick(mCardFlipAnimator, v));
        }
    }

    public final void populateData() {
        groupEdit.setText(groupName);

        // With no session user nothing below runs, so only the group field is filled and download
        // and share get no click listeners.
        BasicUserPerson user = UserSession.getInstance().getUser();

        if (user != null) {
            WelleLix welleLix;

            // The profile request happens only when the user has a non-empty member resource URI;
            // without one, loadPhoto is never called.
            if (user.getMemberResourceUri() != null && !user.getMemberResourceUri().isEmpty()) {
                VelreRixApi service = ApiClient.createService(VelreRixApi.class);

                Call<MemberProfileResponse> call = service.getMemberProfile(user.getMemberResourceUri());
                call.enqueue(new ApiCallback(new ApiCallback.ApiCallbackListener() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // The session photo wins over the one from the profile
                        if (user.getPhoto() != null && TextUtils2.isNotBlank(user.getPhoto())) {
                            loadPhoto(user.getPhoto());
                        } else {
                            if (response.body() != null && ((MemberProfileResponse) response.body()).getPhoto() != null &&
                                    TextUtils2.isNotBlank(((MemberProfileResponse) response.body()).getPhoto())) {
                                loadPhoto(((MemberProfileResponse) response.body()).getPhoto());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // On failure the session photo is tried, and a blank one hides the photo
                        // view through loadPhoto.
                        loadPhoto(user.getPhoto());
                    }
                }, this));
            }

            welleLix = UserSession.getInstance().getUser().getWelleLix();

            // The logo is replaced only when the session user's WelleLix has a non-empty logo URL,
            // with ic_logo_toolbar as placeholder.
            if (welleLix != null && welleLix.getLogo() != null && !welleLix.getLogo().isEmpty()) {
                RequestBuilder request = (RequestBuilder) Glide.with(this)
                        .load(welleLix.getLogo())
                        .placeholder(DrawableResources.ic_logo_toolbar);

                ((RequestBuilder) ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .dontAnimate())
                        .into(logoImage);
            }

            nameEdit.setText(user.getFullName());

            // A blank membership id shows "-" instead of an empty field.
            if (TextUtils2.isNotBlank(user.getMembershipId())) {
                idEdit.setText(user.getMembershipId());
            } else {
                idEdit.setText("-");
            }

            if (TextUtils2.isNotBlank(user.getBirthday())) {
                try {
                    // Patterns are tried in order. For example, 1990-05-17T08:00:00 fails the
                    // first, matches the second and is shown as 17/05/1990.
                    Date birthday = DateUtils.parseDate(user.getBirthday(), new String[]{"yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss"});
                    birthDateEdit.setText(DateFormatUtils.format(birthday, "dd/MM/yyyy"));
                } catch (ParseException e) {
                    // On a parse failure the field keeps its layout text, and only an error is
                    // logged.
                    LogUtils.logError(TAG, "Erro no parse da data de nascimento");
                }
            } else {
                birthDateEdit.setText("-");
            }

            downloadButton.setOnClickListener(this::onDownloadClick);
            shareButton.setOnClickListener(this::onShareClick);

            setupShepherdActions();
        }

    }

    public final void onShepherdFrontClick(FlipAnimator mCardFlipAnimator, View v1) {
        mCardFlipAnimator.flipToBack(this);
    }

    public final void onShepherdBackClick(FlipAnimator mCardFlipAnimator, View v) {
        mCardFlipAnimator.flipToFront(this);
    }

    public final void onDownloadClick(View v) {
        downloadCard();
    }

    public final void onShareClick(View v) {
        shareMembershipCard();
    }

    public final void shareMembershipCard() {
        requestShareLink(this::onShareLinkReady);
    }

    public final void onShareLinkReady(String shareUrl) {
        // The dialog was shown by requestShareLink, and it is closed before ShareHelper takes
        // over.
        progressDialog2.dismiss();

        // Only the URL is filled in; the other arguments are passed as empty or null.
        ShareRequest shareRequest = new ShareRequest(null, shareUrl, "", null, null);
        new ShareHelper(this, shareRequest, null).shareMembershipCard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        setupListeners();

        // Saved state takes priority on recreation, so the values from onSaveInstanceState are
        // used instead of the original extras.
        if (savedInstanceState != null)
            readArguments(savedInstanceState);
        else
            readArguments(getIntent().getExtras());

        // Order matters here: views must be bound before populateData writes to them, and
        // groupName must be read before setupShepherdActions compares it.
        populateData();

        initDownloadManagement();

        // Created last; requestShareLink calls show on it, and the click listeners set in
        // populateData can only fire after onCreate returns.
        progressDialog2 = createProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged on every resume, not only on creation, so returning to the screen records another
        // screen_view.
        trackScreenView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(ARG_GROUP_NAME, groupName);
        // Stores the same keys that start used, so readArguments treats a recreated activity like
        // a fresh launch.
        outState.putLong(ARG_GROUP_ID, groupId);
    }

    public final LoadingDialog createProgressDialog() {
        // The dialog is non-cancelable, so only the code paths below close it while the link is
        // generated.
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this).setCancelable(false);
        builder.setTitleAndMessageRes(StringResources.membership_card_detail_generating_link_dialog_title,
                StringResources.membership_card_detail_generating_link_dialog_description);
        return builder.build();
    }

    public final void downloadCard() {
        // Downloading first fetches the same share link as sharing, then saveCardFile turns that
        // link into a file download.
        requestShareLink(this::saveCardFile);
    }

    public final void requestShareLink(ShareLinkCallback callback) {
        // The ic_logo_toolbar drawable is written to a file and Base64-encoded for the request; if
        // encoding throws IOException, the image field is sent as null.
        DrawableFileCreator drawableFileCreator = new DrawableFileCreator();
        File imageFile = drawableFileCreator.createFile(this, DrawableResources.ic_logo_toolbar);

        String tempFile;
        try {
            tempFile = FileBase64Encoder.encode(imageFile);
        } catch (IOException e) {
            tempFile = null;
        }

        // Theme colors are read as strings from color resources and converted by CustomColor into
        // RGBA values for the request.
        CustomColor primaryColor = new CustomColor(getResources().getString(ColorResources.primary));
        CustomColor onPrimaryColor = new CustomColor(getResources().getString(ColorResources.on_primary));

        // Recomputed locally from groupName rather than taken from the isShepherd field.
        boolean isShepherd = groupName.equals(getResources().getString(StringResources.membership_card_list_item_title_shepherd));
        // Shown before the call; the error branches below dismiss it, and on success the callback
        // chain is left to close it.
        progressDialog2.show();

        // groupId is narrowed to int, so only its low 32 bits are sent.
        SmallGroupFileRequest smallGroupFileRequest = new SmallGroupFileRequest(groupId.intValue(),
                tempFile,
                primaryColor.getRGBAValue(),
                onPrimaryColor.getRGBAValue(),
                isShepherd);
        VelreRixApi mService = ApiClient.createService(VelreRixApi.class);

        Call<SmallGroupFileResponse> call = mService.postMembershipCard(smallGroupFileRequest);
        call.enqueue(new ApiCallback(new ApiCallback.ApiCallbackListener() {
            @Override
            public void onResponse(Call call, Response response) {
                // Success needs both a body and a non-null share URL; any other response goes to
                // the error path.
                if (response.body() != null && ((SmallGroupFileResponse) response.body()).getShareUrl() != null) {
                    callback.onLinkReady(((SmallGroupFileResponse) response.body()).getShareUrl());
                } else {
                    // Without a link, show the server's error message or a generic one
                    try {
                        // A null errorBody or unexpected JSON throws, and the catch below falls
                        // back to the generic download error.
                        String resultMessage = parseErrorMessage(response.errorBody().string());
                        SnackbarHelper.Companion.showShortText(MembershipCardDetailActivity.this, contentLayout, resultMessage);

                        progressDialog2.dismiss();
                    } catch (Exception e) {
                        progressDialog2.dismiss();
                        SnackbarHelper.Companion.showResourceWithCallback(MembershipCardDetailActivity.this, contentLayout, StringResources.membership_card_detail_error_to_download, null);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Network failures get the same generic message as an unparseable error body.
                progressDialog2.dismiss();
                SnackbarHelper.Companion.showResourceWithCallback(MembershipCardDetailActivity.this, contentLayout, StringResources.membership_card_detail_error_to_download, null);
            }
        }, this));
    }

    public final String parseErrorMessage(String errorMessage) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        JsonElement message = gson.fromJson(errorMessage, JsonElement.class);

        // Expects a body like {"error":{"error_message":"Group not found"}}, which yields Group
        // not found; any other shape throws, and the caller catches it.
        return message.getAsJsonObject().get("error").getAsJsonObject().get("error_message").getAsString();
    }

    public final void saveCardFile(String fileUrl) {
        // The file name comes from the group id; for example, groupId 42 gives
        // membership_card_42.pdf.
        DownloadFile downloadFile = new DownloadFile(fileUrl, "membership_card_" + groupId + ".pdf");
        downloadManagement.startDownload(downloadFile);
    }

}
