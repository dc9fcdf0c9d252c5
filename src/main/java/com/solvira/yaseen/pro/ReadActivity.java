/*
 * Shows aya lines read from bundled Arabic and translation text assets in a RecyclerView, and
 * plays recitation audio for them, either from bundled sound resources or from per-aya mp3 files
 * stored under the app's external files directory. onCreate builds the view binding, reads the
 * starting aya from the intent and the reciter from shared preferences, loads the text through
 * loadTextLines and wires the drawer, checkbox and button listeners, so binding must exist before
 * any method that touches the list. playReciter checks whether all 84 files of a reciter folder
 * are present; if any are missing it stops playback, shows the download dialog and asks the server
 * for the folder, while each downloadNextAya call queues the file at indexToDownload and dismisses
 * the dialog once that index reaches the end of the list. One MediaPlayer field carries all
 * playback: it is reset and reused for downloaded files, replaced for bundled ones and released in
 * onDestroy, while the static playIndex picks the clip.
 */
package com.solvira.yaseen.pro;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LazyInitializer;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import app.base.BaseActivity;

import callbacks.AyaActionCallback;
import callbacks.AyaClickCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.jq1;
import databinding.ActivityReadBinding;
import com.google.android.material.navigation.NavigationView;
import com.solvira.yaseen.pro.api.BaseAPI;
import com.solvira.yaseen.pro.api.MyAPIService;

import core.DownloadConfig;
import core.DownloadQueue;
import core.DownloadTask;

import dialogs.DownloadDialogBinding;

import events.DownloadEventListener;

import executor.ExecutorSupplier;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import navigation.NavigationDrawerBinding;

import priority.Priority;

import listeners.ArabicTextAdapter;
import listeners.CategoriesCallback;
import listeners.CompletionListener;
import reader.Data;
import listeners.DownloadListener;
import listeners.PreparedListener;
import listeners.ReadClickListener;


import request.DownloadRequest;

import retrofit2.Call;
import retrofit2.Retrofit;

import kotlin.Lazy;
import kotlin.LazyKt;

import toggles.CheckedChangeListener;

import views.ViewFinder;

/**
 * Acts as both the aya click callback and the aya action callback: loadTextLines hands this
 * activity to the adapter in both roles, so list item events come back here. Nearly every method
 * reads the binding field, which onCreate sets, and throws an uninitialized-property exception
 * while it is still null.
 */
public final class ReadActivity extends BaseActivity implements AyaClickCallback, AyaActionCallback {

    /**
     * Static, so the value outlives any one screen and is shared by every instance in the process;
     * onCreate uses it as the starting state of the checkbox.
     */
    public static Boolean autoPlayEnabled = Boolean.TRUE;
    /**
     * Static index of the clip or downloaded file to play. prepareOfflinePlayer wraps it to 0 once
     * it reaches the number of bundled sounds, resetPlayIndex sets it to -1, and playReciter
     * builds the file name from it, so playIndex 12 plays "12.mp3".
     */
    public static int playIndex;
    /**
     * Static display settings shared by all instances of the screen; both colors are hex strings
     * starting as "#FFFFFF", and the size starts at 30.
     */
    public static Float textSize = 30f;
    public static String textColor = "#FFFFFF";
    public static String languageTextColor = "#FFFFFF";
    /**
     * The asset streams and readers are held in fields while loadTextLines runs; each call opens
     * new ones and closes them after reading to the end.
     */
    public InputStream arabicStream;
    public InputStream languageStream;
    public DownloadDialogBinding downloadDialogBinding;
    public ActivityReadBinding binding;
    public BufferedReader arabicReader;
    public BufferedReader languageReader;
    /**
     * Hold the line read most recently; after a full read both end as null, which is what stops
     * each reading loop.
     */
    public String currentArabicLine = "";
    public String currentLanguageLine = "";
    /**
     * Null until loadTextLines runs, which is why every notifyDataSetChanged call checks it first.
     */
    public ArabicTextAdapter adapter;

    /**
     * The adapter is given these same list objects by field assignment, not copies, so clearing
     * and refilling them in loadTextLines changes what the adapter holds.
     */
    public final ArrayList<String> arabicLines = new ArrayList<>();
    public final ArrayList<String> languageLines = new ArrayList<>();

    /**
     * Position the list scrolls to after loading; onCreate reads it from the "AyaId" extra, and
     * getInt gives 0 when that key is absent.
     */
    public Integer ayaId = 0;
    /**
     * Index into Data.reciterFolders and Data.reciterNames, read from the preference "name" with 0
     * as the default.
     */
    public Integer reciterIndex;
    /**
     * Ends with a file separator, because paths are built by appending the reciter folder
     * directly, as in downloadDirectory + reciterFolder + "/" + index + ".mp3".
     */
    public String downloadDirectory;
    public String reciterFolder;
    /**
     * The one player all playback goes through: playAya and playReciter reset and reuse it,
     * prepareOfflinePlayer swaps in a new one, and onDestroy releases it.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Set by showDownloadDialog; downloadNextAya dismisses it when the list is done and throws if
     * it was never created.
     */
    public Dialog customDialog;
    /**
     * Set by fetchMissingAudioList and used as the prefix of every URL downloadNextAya builds, so
     * the fetch has to run before the first download.
     */
    public String downloadUrl;
    /**
     * Position in the list of missing file numbers; downloadNextAya reads it and sets it back to 0
     * once it reaches the list's size.
     */
    public int indexToDownload;
    /**
     * Name of the shared preferences file that holds the chosen reciter index.
     */
    public final String preferencesName = "RecitersName";
    /**
     * The value is created on first access, not when the activity is constructed.
     */
    public final Lazy viewModel = LazyKt.lazy(new LazyInitializer(3, this));

    /**
     * Builds a new player from the bundled sound resource at playIndex, after scrolling the list
     * to that position. A playIndex past the last clip starts again from the first.
     */
    public final void prepareOfflinePlayer() {
        if (playIndex >= Data.offlineSounds.length) {
            playIndex = 0;
        }
        ActivityReadBinding binding = this.binding;
        // onCreate assigns binding; calling this earlier throws here instead of failing later on a
        // plain null dereference.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The list is scrolled and refreshed before the player is built, so it already shows the
        // clip about to play.
        binding.recyclerView.scrollToPosition(playIndex);
        ArabicTextAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // MediaPlayer.create takes the raw resource id stored in Data.offlineSounds at playIndex;
        // the following check throws if create returned null.
        MediaPlayer player = MediaPlayer.create(this, Data.offlineSounds[playIndex].intValue());
        Intrinsics.checkNotNullExpressionValue(player, "create(this, Data.offlineSounds[playIndex])");
        // The old player is released before the field is replaced, since nothing references it after.
        this.mediaPlayer.release();
        this.mediaPlayer = player;
        // Listeners belong to a player object, so the new player needs them attached again here;
        // the released player's listeners go with it.
        player.setOnPreparedListener(new PreparedListener(1));
        this.mediaPlayer.setOnCompletionListener(new CompletionListener(this, 2));

    }

    /**
     * Sets playIndex so that the next advance, which adds one, starts the bundled clips again from
     * the first.
     */
    public final void resetPlayIndex() {
        playIndex = -1;
    }

    /**
     * Plays the downloaded file for the given index from the current reciter folder and scrolls
     * the list there. Example: index 5 with reciterFolder "r" reads downloadDirectory + "r/5.mp3".
     * Any failure, such as a missing file or an IOException from prepare, is rethrown unchecked
     * through sneakyThrow.
     */
    public final void playAya(int index) {
        try {
            ActivityReadBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(index);
            }
            // reset returns the player to its idle state, which setDataSource requires; a player
            // that has already played would otherwise throw IllegalStateException. prepare is
            // synchronous, so start can follow at once.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(downloadDirectory + reciterFolder + "/" + index + ".mp3");
            mediaPlayer.prepare();
            mediaPlayer.start();

            // The rows are rebound once playback has started.
            ArabicTextAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks the server for the reciter folder and hands the missing numbers, with this activity, to
     * CategoriesCallback; enqueue runs the call asynchronously, so this method returns before any
     * result arrives. With no Retrofit instance no call is made, though downloadUrl is still set.
     */
    public final void fetchMissingAudioList(ArrayList<String> array) {

        BaseAPI baseAPI = BaseAPI.INSTANCE;
        Retrofit retrofitInstance = baseAPI.getRetrofitInstance();
        MyAPIService myAPIService = retrofitInstance != null ? retrofitInstance.create(MyAPIService.class) : null;

        // Built from the base URL, the reciter folder and the file separator; the same value is
        // the request path here and the URL prefix in downloadNextAya.
        downloadUrl = jq1.v(baseAPI.getBASE_URL(), reciterFolder, File.separator);
        Call categoriesModel = myAPIService != null ? myAPIService.getCategoriesModel(downloadUrl) : null;

        if (categoriesModel != null) {
            categoriesModel.enqueue(new CategoriesCallback(this, array));
        }
    }

    /**
     * Reads Data/arabic.txt and Data/<sharedTafseerLang>.txt from the assets into the two line
     * lists, builds a new adapter over them and scrolls to ayaId. onCreate passes "english", which
     * opens Data/english.txt. An IOException in either file is swallowed, so that list keeps
     * whatever lines were read before it and the other file is still read.
     */
    public final void loadTextLines(CharSequence sharedTafseerLang) {
        InputStream inputStream;
        InputStreamReader arabicStreamReader;
        InputStreamReader languageStreamReader;
        // Clear data
        languageLines.clear();
        arabicLines.clear();
        try {
            // Open arabic stream
            inputStream = getAssets().open("Data/arabic.txt");
            arabicStream = inputStream;
            arabicStreamReader = new InputStreamReader(inputStream);
            arabicReader = new BufferedReader(arabicStreamReader);
            // Each list holds one entry a line of the file; the final null from readLine is not added.
            do {
                BufferedReader bufferedReader = arabicReader;
                currentArabicLine = bufferedReader != null ? bufferedReader.readLine() : null;
                if (currentArabicLine != null) arabicLines.add(currentArabicLine);
            } while (currentArabicLine != null);
            // Both the reader and the underlying stream are closed once the end of the file is
            // reached.
            BufferedReader bufferedReader = arabicReader;
            if (bufferedReader != null) {
                bufferedReader.close();
            }

            InputStream inputStream2 = arabicStream;
            if (inputStream2 != null) {
                inputStream2.close();
            }
        } catch (IOException ignore) {
        }


        try {
            // The language name is used as given, so it must match an asset file name exactly,
            // including case.
            languageStream = getAssets().open("Data/" + sharedTafseerLang + ".txt");
            InputStream inputStream2 = languageStream;
            languageStreamReader = new InputStreamReader(inputStream2);
            languageReader = new BufferedReader(languageStreamReader);
            do {
                BufferedReader bufferedReader = languageReader;
                currentLanguageLine = bufferedReader != null ? bufferedReader.readLine() : null;
                if (currentLanguageLine != null) languageLines.add(currentLanguageLine);
            } while (currentLanguageLine != null);
            BufferedReader bufferedReader2 = languageReader;
            if (bufferedReader2 != null) {
                bufferedReader2.close();
            }
            InputStream inputStream3 = languageStream;
            if (inputStream3 != null) {
                inputStream3.close();
            }
        } catch (IOException ignore) {
        }

        // Both lists are final fields created with the activity, so these checks pass.
        Intrinsics.checkNotNullParameter(arabicLines, "linesArrayArabic");
        Intrinsics.checkNotNullParameter(languageLines, "linesArrayLanguages");
        // Each call replaces any earlier adapter with a new one, with this activity as both
        // callbacks.
        ArabicTextAdapter adapter = new ArabicTextAdapter();
        adapter.arabicLines = arabicLines;
        adapter.languageLines = languageLines;
        adapter.clickCallback = this;
        adapter.actionCallback = this;
        this.adapter = adapter;

        ActivityReadBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        ActivityReadBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerViewAyat = binding2.recyclerView;
        if (recyclerViewAyat != null) {
            // checkNotNull throws if ayaId has been set to null.
            Integer num = this.ayaId;
            Intrinsics.checkNotNull(num);
            recyclerViewAyat.scrollToPosition(num);
        }

    }

    /**
     * Builds the non-cancelable download progress dialog, binds its cancel view and shows the
     * dialog.
     */
    public final void showDownloadDialog() {

        Dialog dialog = new Dialog(this);
        this.customDialog = dialog;
        // requestWindowFeature has to come before setContentView, which happens further down;
        // calling it after content is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog dialog2 = this.customDialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customDialog");
            throw null;
        }

        // Back presses and outside taps do not close the dialog; downloadNextAya dismisses it when
        // the list is finished.
        dialog2.setCancelable(false);

        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_cat_downloading, null, false);
        // id always holds the id of the view looked up last. When a lookup returns null, the
        // exception below names exactly that view.
        int id = R.id.cancel;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.cancel);
        if (textView != null) {
            id = R.id.progressDownloadPercent;
            CircleProgressView circleProgressView = (CircleProgressView) ViewFinder.findChildViewById(inflate, R.id.progressDownloadPercent);
            if (circleProgressView != null) {
                id = R.id.txtDownloadedTitle;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtDownloadedTitle);
                if (textView2 != null) {
                    // The root of the inflated layout is cast to ConstraintLayout, so the layout
                    // root must be one or this throws.
                    this.downloadDialogBinding = new DownloadDialogBinding((ConstraintLayout) inflate, textView, circleProgressView, textView2);
                    Dialog dialog3 = this.customDialog;
                    if (dialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                        throw null;
                    }

                    dialog3.setContentView(inflate);
                    Dialog dialog4 = this.customDialog;
                    if (dialog4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                        throw null;
                    }

                    Window window = dialog4.getWindow();
                    Dialog dialog5 = this.customDialog;
                    if (dialog5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                        throw null;
                    }

                    Window window2 = dialog5.getWindow();
                    Intrinsics.checkNotNull(window2);
                    // A transparent window background lets the layout's own background show; the
                    // window then spans the full width and wraps its content's height.
                    window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    Intrinsics.checkNotNull(window);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    DownloadDialogBinding dialogBinding = this.downloadDialogBinding;
                    if (dialogBinding != null) {
                        // ReadClickListener with code 11 handles the cancel view. dialog3 is the
                        // same object as customDialog, so showing it shows the dialog just
                        // configured.
                        dialogBinding.cancelView.setOnClickListener(new ReadClickListener(this, 11));
                        dialog3.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogDownloadViewBind");
                        throw null;
                    }

                }
            }
        }
        // Reached when any of the three lookups returns null; the resource name for id goes into
        // the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Playback is stopped before requestReview and the super call so audio does not keep going as
     * the screen closes; the player itself is released later in onDestroy.
     */
    @Override
    public final void onBackPressed() {

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

        }

        requestReview();
        super.onBackPressed();
    }

    /**
     * Inflates the layout and checks each required view in turn, throwing a NullPointerException
     * naming the first one missing, then builds the binding, sets the content view and starts
     * loading. binding is assigned before loadTextLines because loadTextLines reads it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_read, null, false);
        // id tracks the id of the root-layout view looked up last, and includeId does the same
        // inside the included drawer layout. Each error message uses the matching one.
        int id = R.id.btnPlayPause;
        AppCompatButton btnPlayPause = (AppCompatButton) ViewFinder.findChildViewById(inflate, id);
        if (btnPlayPause != null) {
            id = R.id.btnSetting;
            AppCompatButton btnSetting = (AppCompatButton) ViewFinder.findChildViewById(inflate, id);
            if (btnSetting != null) {
                id = R.id.checkBox;
                CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(inflate, id);
                if (checkBox != null) {
                    id = R.id.constraintTop;
                    ConstraintLayout constraintTop = (ConstraintLayout) ViewFinder.findChildViewById(inflate, id);
                    if (constraintTop != null) {
                        // The root view is used as the DrawerLayout, so the layout root must be
                        // one; it goes into the binding twice, as root and as drawer.
                        DrawerLayout drawerLayout = (DrawerLayout) inflate;
                        id = R.id.include;
                        // The included drawer layout is looked up once, and its children are then
                        // searched inside it rather than in the whole tree.
                        View includeView = ViewFinder.findChildViewById(inflate, id);
                        // Leaving this block reports the missing view of the root layout
                        includeCheck:
                        {
                            if (includeView != null) {
                                int includeId = R.id.NavLanguages;
                                LinearLayout navLanguages = (LinearLayout) ViewFinder.findChildViewById(includeView, includeId);
                                if (navLanguages != null) {
                                    includeId = R.id.NavMoreApps;
                                    LinearLayout navMoreApps = (LinearLayout) ViewFinder.findChildViewById(includeView, includeId);
                                    if (navMoreApps != null) {
                                        includeId = R.id.NavRateUs;
                                        LinearLayout navRateUs = (LinearLayout) ViewFinder.findChildViewById(includeView, includeId);
                                        if (navRateUs != null) {
                                            includeId = R.id.NavReciters;
                                            LinearLayout navReciters = (LinearLayout) ViewFinder.findChildViewById(includeView, includeId);
                                            if (navReciters != null) {
                                                includeId = R.id.NavReciters1;
                                                LinearLayout navReciters1 = (LinearLayout) ViewFinder.findChildViewById(includeView, includeId);
                                                if (navReciters1 != null) {
                                                    includeId = R.id.NavShareApp;
                                                    LinearLayout navShareApp = (LinearLayout) ViewFinder.findChildViewById(includeView, includeId);
                                                    if (navShareApp != null) {
                                                        includeId = R.id.NavTextBookMark;
                                                        LinearLayout navTextBookMark = (LinearLayout) ViewFinder.findChildViewById(includeView, includeId);
                                                        if (navTextBookMark != null) {
                                                            includeId = R.id.NavTextColor;
                                                            LinearLayout navTextColor = (LinearLayout) ViewFinder.findChildViewById(includeView, includeId);
                                                            if (navTextColor != null) {
                                                                includeId = R.id.NavTextColorLanguages;
                                                                LinearLayout navTextColorLanguages = (LinearLayout) ViewFinder.findChildViewById(includeView, includeId);
                                                                if (navTextColorLanguages != null) {
                                                                    includeId = R.id.NavTextSize;
                                                                    LinearLayout navTextSize = (LinearLayout) ViewFinder.findChildViewById(includeView, includeId);
                                                                    if (navTextSize != null) {
                                                                        includeId = R.id.imageIcon;
                                                                        ImageView imageIcon = (ImageView) ViewFinder.findChildViewById(includeView, includeId);
                                                                        if (imageIcon != null) {
                                                                            includeId = R.id.text;
                                                                            TextView text = (TextView) ViewFinder.findChildViewById(includeView, includeId);
                                                                            if (text != null) {
                                                                                includeId = R.id.textReciterName;
                                                                                TextView textReciterName = (TextView) ViewFinder.findChildViewById(includeView, includeId);
                                                                                if (textReciterName != null) {
                                                                                    ConstraintLayout includeRoot = (ConstraintLayout) includeView;
                                                                                    NavigationDrawerBinding drawerBinding = new NavigationDrawerBinding(navLanguages, navMoreApps, navRateUs, navReciters, navShareApp, navTextBookMark, navTextColor, navTextColorLanguages, navTextSize, textReciterName);
                                                                                    id = R.id.navigation;
                                                                                    NavigationView navigationView = (NavigationView) ViewFinder.findChildViewById(inflate, R.id.navigation);
                                                                                    if (navigationView != null) {
                                                                                        id = R.id.recyclerView;
                                                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recyclerView);
                                                                                        if (recyclerView != null) {
                                                                                            ActivityReadBinding activityBinding = new ActivityReadBinding(drawerLayout, btnPlayPause, btnSetting, checkBox, constraintTop, drawerLayout, drawerBinding, navigationView, recyclerView);
                                                                                            this.binding = activityBinding;
                                                                                            setContentView(drawerLayout);
                                                                                            logScreenEvent("read_activity_onCreate");
                                                                                            Configuration configuration = getResources().getConfiguration();
                                                                                            Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
                                                                                            limitFontScale(configuration);
                                                                                            // The result is the external files directory, a
                                                                                            // separator, "Aya downloaded" and a trailing
                                                                                            // separator.
                                                                                            this.downloadDirectory = getExternalFilesDir(null) + File.separator + "Aya downloaded" + File.separator;
                                                                                            if (getIntent().getExtras() != null) {
                                                                                                this.ayaId = getIntent().getExtras().getInt("AyaId");
                                                                                            }

                                                                                            // A stored index outside the range of
                                                                                            // Data.reciterFolders makes the next line throw
                                                                                            // ArrayIndexOutOfBoundsException.
                                                                                            this.reciterIndex = getSharedPreferences(preferencesName, MODE_PRIVATE).getInt("name", 0);
                                                                                            Intrinsics.checkNotNull(this.reciterIndex);
                                                                                            this.reciterFolder = Data.reciterFolders[this.reciterIndex.intValue()].toString();

                                                                                            // Text loading needs binding and ayaId, both set
                                                                                            // above; the language is fixed to "english" at this
                                                                                            // point.
                                                                                            loadTextLines("english");
                                                                                            ActivityReadBinding binding = this.binding;
                                                                                            if (binding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            Intrinsics.checkNotNull(this.reciterIndex);
                                                                                            binding.include.textReciterName.setText(Data.reciterNames[this.reciterIndex.intValue()]);

                                                                                            ActivityReadBinding binding2 = this.binding;
                                                                                            if (binding2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            // Each drawer entry and button gets a
                                                                                            // ReadClickListener holding this activity and a
                                                                                            // distinct code, 0 to 10 across the views here; the
                                                                                            // dialog's cancel view uses 11.
                                                                                            binding2.include.navLanguages.setOnClickListener(new ReadClickListener(this, 0));
                                                                                            ActivityReadBinding binding3 = this.binding;
                                                                                            if (binding3 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            binding3.include.navReciters.setOnClickListener(new ReadClickListener(this, 3));
                                                                                            ActivityReadBinding binding4 = this.binding;
                                                                                            if (binding4 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            binding4.include.navTextSize.setOnClickListener(new ReadClickListener(this, 4));
                                                                                            ActivityReadBinding binding5 = this.binding;
                                                                                            if (binding5 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            binding5.include.navTextColor.setOnClickListener(new ReadClickListener(this, 5));
                                                                                            ActivityReadBinding binding6 = this.binding;
                                                                                            if (binding6 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            binding6.include.navTextColorLanguages.setOnClickListener(new ReadClickListener(this, 6));
                                                                                            ActivityReadBinding binding7 = this.binding;
                                                                                            if (binding7 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            binding7.include.navShareApp.setOnClickListener(new ReadClickListener(this, 7));
                                                                                            ActivityReadBinding binding8 = this.binding;
                                                                                            if (binding8 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            // The checkbox starts from the static
                                                                                            // autoPlayEnabled, and setChecked runs before the
                                                                                            // listener is attached, so setting the initial state
                                                                                            // does not fire CheckedChangeListener.
                                                                                            binding8.checkBox.setChecked(autoPlayEnabled);
                                                                                            binding8.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
                                                                                            ActivityReadBinding binding9 = this.binding;
                                                                                            if (binding9 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            binding9.btnSetting.setOnClickListener(new ReadClickListener(this, 8));
                                                                                            ActivityReadBinding binding10 = this.binding;
                                                                                            if (binding10 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            binding10.include.navTextBookMark.setOnClickListener(new ReadClickListener(this, 9));
                                                                                            ActivityReadBinding binding11 = this.binding;
                                                                                            if (binding11 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            binding11.include.navMoreApps.setOnClickListener(new ReadClickListener(this, 10));
                                                                                            ActivityReadBinding binding12 = this.binding;
                                                                                            if (binding12 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            binding12.include.navRateUs.setOnClickListener(new ReadClickListener(this, 1));
                                                                                            ActivityReadBinding binding13 = this.binding;
                                                                                            if (binding13 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            binding13.btnPlayPause.setOnClickListener(new ReadClickListener(this, 2));
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                    // Reached only when the navigation view or the
                                                                                    // recycler view is missing; id then holds that id for
                                                                                    // the message below.
                                                                                    break includeCheck;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when a view inside the included drawer layout is
                                // missing; includeId names it.
                                throw new NullPointerException("Missing required view with ID: ".concat(includeView.getResources().getResourceName(includeId)));
                            }
                        }
                    }
                }
            }
        }
        // Reached when a root-layout lookup fails or the include itself is missing; id names that
        // view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Logs a screen event on every resume, apart from the one logged in onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        logScreenEvent("read_activity_onResume");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player goes with the screen; onBackPressed only stops it.
        mediaPlayer.release();
    }

    /**
     * Checks the files 0.mp3 to 83.mp3 for the given folder in the download directory. Example: if
     * 80.mp3 to 83.mp3 are absent, missingNumbers is ["80","81","82","83"]; playback stops, the
     * dialog appears and the list goes to fetchMissingAudioList. With all 84 present it plays the
     * file for playIndex from reciterFolder.
     */
    public final void playReciter(String folder) {
        try {
            ArrayList existingFiles = new ArrayList();
            ArrayList missingNumbers = new ArrayList();
            for (int i = 0; i < 84; i++) {
                File file = new File(jq1.k(downloadDirectory, folder), i + ".mp3");
                if (file.exists()) {
                    existingFiles.add(new File(folder, i + ".mp3"));
                } else {
                    missingNumbers.add(String.valueOf(i));
                }
            }
            // One missing file is enough to send the whole folder down the download path instead
            // of playing.
            if (missingNumbers.size() > 0) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                showDownloadDialog();
                fetchMissingAudioList(missingNumbers);
            } else {
                ActivityReadBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The button shows the pause icon because playback is about to start.
                AppCompatButton playPause = binding.btnPlayPause;
                if (playPause != null) {
                    playPause.setBackgroundResource(R.drawable.ic_pause);
                }
                try {
                    // Same reset, setDataSource, prepare, start order as playAya; only
                    // IllegalArgumentException is handled here, and other failures reach the outer
                    // catch and are rethrown unchecked.
                    this.mediaPlayer.reset();
                    this.mediaPlayer.setDataSource(this.downloadDirectory + this.reciterFolder + "/" + playIndex + ".mp3");
                    this.mediaPlayer.prepare();
                    this.mediaPlayer.start();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // The completion listener is attached after start; CompletionListener with code 3
                // handles the end of this file.
                this.mediaPlayer.setOnCompletionListener(new CompletionListener(this, 3));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queues the download of the file number at indexToDownload and updates the dialog's title and
     * progress, or, once indexToDownload reaches the list's size, dismisses the dialog and resets
     * the index. Each call queues one file; DownloadListener receives this activity, the file URL
     * and the list.
     */
    public final void downloadNextAya(ArrayList array) {
        String digestHex;
        Intrinsics.checkNotNullParameter(array, "array");
        if (indexToDownload < array.size()) {
            String padStart = (String) array.get(indexToDownload);
            Intrinsics.checkNotNullExpressionValue(padStart, "array[indexToDownload]");
            // Pad the aya number to three digits for the remote file name
            if (((String) array.get(indexToDownload)).length() == 1) {
                padStart = "00".concat(padStart);
            } else if (((String) array.get(indexToDownload)).length() == 2) {
                padStart = "0".concat(padStart);
            }
            // The URL is downloadUrl, the fixed text "036", the padded number and ".mp3"; for "7"
            // that is downloadUrl + "036007.mp3".
            String file = downloadUrl + "036" + padStart + ".mp3";
            DownloadDialogBinding dialogBinding = downloadDialogBinding;
            if (dialogBinding != null) {
                // Shows a one-based count: index 0 of a four-entry list reads "Downloading aya 1
                // out of 4".
                dialogBinding.titleView.setText("Downloading aya " + (indexToDownload + 1) + " out of " + array.size());
                // Whole-number percent of entries already handled before this one, worked in long
                // arithmetic: index 1 of 4 gives 100 / 4 = 25, and index 0 gives 0.
                long percent = (((long) indexToDownload) * 100) / ((long) array.size());
                DownloadDialogBinding dialogBinding2 = downloadDialogBinding;
                if (dialogBinding2 != null) {
                    dialogBinding2.progressView.setValue((float) percent);
                    // parseInt drops the padding, so "007" is saved as "7.mp3", the name
                    // playReciter checks for.
                    int parseInt = Integer.parseInt(padStart);
                    String directory = jq1.k(downloadDirectory, reciterFolder);
                    String fileName = parseInt + ".mp3";
                    DownloadRequest request = new DownloadRequest();
                    request.url = file;
                    request.dirPath = directory;
                    request.fileName = fileName;
                    request.tag = null;
                    request.priority = Priority.MEDIUM;
                    DownloadConfig config = DownloadConfig.INSTANCE;
                    // Double-checked setting of the shared default timeout: a caller that finds 0
                    // takes the lock, and the second check inside it stops a thread that waited
                    // from writing again after another has set 20000.
                    if (config.timeout == 0) {
                        synchronized (DownloadConfig.class) {
                            if (config.timeout == 0) {
                                config.timeout = 20000;
                            }
                        }
                    }
                    request.timeout = config.timeout;
                    request.defaultTimeout = DownloadRequest.getDefaultTimeout();
                    request.customHeader = null;
                    // Start, pause, cancel and progress events use DownloadEventListener codes 9
                    // to 12, while completion goes to DownloadListener.
                    request.startListener = new DownloadEventListener(9);
                    request.pauseListener = new DownloadEventListener(10);
                    request.cancelListener = new DownloadEventListener(11);
                    request.progressListener = new DownloadEventListener(12);
                    request.downloadListener = new DownloadListener(this, file, array);
                    // The id source joins url, directory and file name with separators, so the
                    // same file in the same place always gets the same id.
                    String idSource = request.url + File.separator + request.dirPath + File.separator + request.fileName;
                    try {
                        byte[] digest = MessageDigest.getInstance("MD5").digest(idSource.getBytes("UTF-8"));
                        StringBuilder hex = new StringBuilder(digest.length * 2);
                        // Each byte is masked to 0..255 and written as two lowercase hex digits;
                        // values below 16 get a leading zero, so 10 becomes "0a" and 255 "ff". A
                        // 16-byte MD5 digest gives 32 characters.
                        for (byte b : digest) {
                            int value = b & 255;
                            if (value < 16) {
                                hex.append("0");
                            }
                            hex.append(Integer.toHexString(value));
                        }
                        digestHex = hex.toString();
                    } catch (NoSuchAlgorithmException e) {
                        throw new RuntimeException("NoSuchAlgorithmException", e);
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException("UnsupportedEncodingException", e);
                    }
                    // hashCode folds the 32-character hex string into the int the queue keys
                    // requests by.
                    request.downloadId = digestHex.hashCode();

                    DownloadQueue queue = DownloadQueue.getInstance();
                    // Registers the request under its id, marks its status as 1 and gives it the
                    // next number from the queue's atomic counter before handing a DownloadTask to
                    // the download executor; the returned Future is kept on the request.
                    queue.requests.put(request.downloadId, request);
                    request.status = 1;
                    request.sequenceNumber = queue.sequenceCounter.incrementAndGet();
                    request.future = ExecutorSupplier.getInstance().executors.downloadExecutor.submit(new DownloadTask(request));

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogDownloadViewBind");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogDownloadViewBind");
                throw null;
            }
        } else {
            // Reached when indexToDownload is at or past the end, including on an empty list,
            // where nothing is queued and the dialog closes at once. Resetting to 0 lets the next
            // batch start at its first entry.
            Dialog dialog = customDialog;
            if (dialog != null) {
                dialog.dismiss();
                indexToDownload = 0;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                throw null;
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at run time and the original
        // throwable leaves unchanged; with no checked context T is inferred as unchecked, so
        // callers need no throws clause. Callers write throw sneakyThrow(...) so the compiler sees
        // the statement end, although the method never returns normally.
        throw (T) thrown;
    }
}
