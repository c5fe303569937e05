/*
 * Runs one word-search round at a time, from building the board to the finish dialog. startNewGame
 * clears the board and loads random words of the chosen category on a worker thread, places each
 * word on a square char board, then hands the board to WSLayout on the UI thread. WSLayout reports
 * each dragged run of cells to wordHighlighted, which matches it against solution. A count-up
 * chronometer or a CountDownTimer keeps time, chosen by the time_mode setting, and
 * onPause/onResume stop and restart it. onCreate only shows an interstitial; the round itself is
 * built by reinit when onAdClose fires.
 */
package com.example.mfinity.wordsearch.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.CustomTextView;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.data.WSDatabase;
import com.example.mfinity.wordsearch.game.Config;
import com.example.mfinity.wordsearch.game.ContextUtil;
import com.example.mfinity.wordsearch.game.Direction;
import com.example.mfinity.wordsearch.game.SoundPlayer;
import com.example.mfinity.wordsearch.game.WSLayout;
import com.example.mfinity.wordsearch.game.Word;
import com.example.mfinity.wordsearch.game.WordTableAdapter;
import com.example.mfinity.wordsearch.listner.OnFullAdClick;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own board listener, button handler, rewarded-video listener and interstitial-close
 * listener, so the callbacks below all reach into the shared round state held in these fields.
 */
public class GameActivity extends BaseActivity implements WSLayout.OnWordHighlightedListener, View.OnTouchListener, View.OnClickListener, RewardedVideoAdListener, OnFullAdClick {
    /**
     * Settings key of the stored hint counter, read with Config.defaultHintCount as the default;
     * it stays stored between rounds.
     */
    public static final String HINTS_LEFT = "hintsLeft";
    AVLoadingIndicatorView avLoadingIndicatorView;
    /**
     * Found on the first startNewGame and kept, so later rounds reuse the same view and adapter.
     */
    public GridView grd_word_list;
    public WordTableAdapter wordListAdapter;
    /**
     * The drawn board; its cols value sets the size of board, lock and randIndices.
     */
    private WSLayout grid;
    /**
     * Exists only in timer mode; countDown replaces it on each resume and onPause cancels and
     * nulls it.
     */
    private CountDownTimer timer;
    private TextView preview;
    private Chronometer chrono;
    private RewardedVideoAd videoAds;


    /**
     * Flipped on every tick in the last 15 seconds of a countdown.
     */
    private boolean fade;
    /**
     * Set only when the user taps the watch-video card; onRewarded grants hints only while it is
     * true, and closing or failing to load the ad clears it.
     */
    private boolean giveExtraHints;
    /**
     * Set when a result with request code 100 comes back; onResume then applies settings with no
     * delay and redraws the board.
     */
    private boolean backFromSettings;
    private boolean escapeLetters;

    /**
     * Board side length; a cell index from WSLayout is row * cols + col.
     */
    private int cols;
    /**
     * Holds the words of the latest database load; clearBoard reads it before randomizeWords
     * replaces it, so at that point it still holds the previous round's words.
     */
    private String[] wordList;
    /**
     * Words placed and listed this round, at most nine; foundCount reaching its size ends the
     * round.
     */
    private List<Word> solution = new ArrayList<>();
    private int foundCount;
    private int givenHintCount;

    /**
     * Letters indexed [row][col]; every cell not covered by a word keeps the single fill character
     * from clearBoard.
     */
    private char board[][];
    /**
     * True where a placed word's letter sits, so later words may only cross a cell holding the
     * same letter.
     */
    private boolean lock[][];
    /**
     * A shuffled order of all cols * cols cell indices, which addWord scans when looking for a
     * spot.
     */
    private int randIndices[];
    /**
     * Shuffled in place by every addWord call, so each call starts from the order the previous one
     * left.
     */
    private final Direction[] directions = Direction.values();
    /**
     * Countdown milliseconds still left; onTick updates it so a timer rebuilt after a pause
     * continues from the last tick.
     */
    private long timerTime;
    /**
     * Timer mode is on for any value other than "no_time_limit" and "missing_letter".
     */
    private String timeMode;
    private boolean timerMode;
    /**
     * Set by puzzleFinished so the delayed clock restart in onResume does nothing; onAdClose
     * clears it for the next round.
     */
    private boolean gameEnded;
    private long startTime;
    private long endTime;
    /**
     * Chronometer offset in milliseconds, zero or negative: the base is elapsedRealtime plus this
     * value, so -42000 makes the display start at 00:42.
     */
    private long timeWhenStopped = 0;
    /**
     * True from resumeChrono until pauseChrono, so a second pause keeps the offset of the first.
     */
    private boolean chronoRunning;
    private Dialog dialogPause;
    private Dialog dialogComplete;
    private Dialog dialogTimeOut;
    private Dialog dialogVideo;
    private ImageView close;
    /**
     * Adds up the wall-clock milliseconds from startTime to each pause.
     */
    private long totaltime;
    RelativeLayout layout;
    /**
     * One of these gradients is picked at random for each onCreate.
     */
    int backgroundRes[] = {R.drawable.gradientanimal, R.drawable.gradientfamily,
            R.drawable.gradientfood, R.drawable.gradienttools,
            R.drawable.gradienthalloween, R.drawable.gradientweather,R.drawable.gradienttransport};
    /**
     * The first interstitial close only builds the game; later closes, which follow "play again",
     * also reset the clock state.
     */
    boolean forFirstTime = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game);
        // Registered before the interstitial is shown so its close reaches onAdClose here, which
        // starts the round.
        app.setOnFullAdClickListner(this);
        app.showInterstitialAd(this);
        layout = findViewById(R.id.mainLayout);
        // nextInt(length) yields 0 to length - 1, a valid index into backgroundRes.
        int randomNum = new Random().nextInt(backgroundRes.length);
        layout.setBackgroundResource(backgroundRes[randomNum]);
        avLoadingIndicatorView = findViewById(R.id.avi);
        escapeLetters = Settings.getBooleanValue(this, "escape_letters", false);
        close = findViewById(R.id.close);
        close.setOnClickListener(this);

        grid = findViewById(R.id.game_board);
        // cols must be read before getCountDownOffset, which switches on it.
        cols = grid.cols;
        chrono = findViewById(R.id.chrono);
        videoAds = MobileAds.getRewardedVideoAdInstance(this);
        videoAds.setRewardedVideoAdListener(this);
        loadVideoAd();
        timeMode = Settings.getStringValue(this, "time_mode", "no_time_limit");
        // Missing-letter mode counts up like the no-limit mode.
        timerMode = !timeMode.equals("no_time_limit") && !timeMode.equals("missing_letter");
        if (timerMode)
            timerTime = getCountDownOffset();

        adViewToLayout(findViewById(R.id.adLayout));
    }

    /**
     * Resets the timing fields, finds the views again, reloads the rewarded ad and rereads the
     * mode settings, then starts a round and builds the pause, time-out and video dialogs. The
     * complete dialog is built only when a round finishes.
     */
    void reinit() {
        totaltime = 0;
        startTime = 0;
        endTime = 0;
        avLoadingIndicatorView = findViewById(R.id.avi);
        escapeLetters = Settings.getBooleanValue(this, "escape_letters", false);
        close = findViewById(R.id.close);
        close.setOnClickListener(this);

        grid = findViewById(R.id.game_board);
        cols = grid.cols;
        chrono = findViewById(R.id.chrono);
        // timeWhenStopped is zero when this runs from onAdClose, so the chronometer restarts from
        // 00:00.
        chrono.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);

        videoAds = MobileAds.getRewardedVideoAdInstance(this);
        videoAds.setRewardedVideoAdListener(this);
        loadVideoAd();
        timeMode = Settings.getStringValue(this, "time_mode", "no_time_limit");
        timerMode = !timeMode.equals("no_time_limit") && !timeMode.equals("missing_letter");
        if (timerMode)
            timerTime = getCountDownOffset();
        startNewGame();
        initPauseDialog();
        initTimeOutDialog();
        initVideoDialog();
    }

    /**
     * Not cancelable and not closed by outside taps, so only its watch and cancel cards dismiss
     * it, both through dialogClick.
     */
    void initVideoDialog() {
        View dView = getLayoutInflater().inflate(R.layout.dailog_video, null);
        ImageView ivStar = dView.findViewById(R.id.ivStar);

        CardView cvWatchVideo = dView.findViewById(R.id.watchvideo);
        CardView cvCancel = dView.findViewById(R.id.cancel);
        cvWatchVideo.setOnClickListener(dialogClick);
        cvCancel.setOnClickListener(dialogClick);
        dialogVideo = new Dialog(this);
        dialogVideo.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogVideo.setContentView(dView);
        dialogVideo.setCancelable(false);
        dialogVideo.setCanceledOnTouchOutside(false);
        dialogVideo.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogVideo.getWindow().setAttributes(getDailogparams(dialogVideo));
    }

    /**
     * Each request marks the device id from app as a test device.
     */
    void loadVideoAd() {
        videoAds.loadAd(getString(R.string.rewardVideoId), new AdRequest.Builder()
                .addTestDevice( app.getDeviceID()).build());
    }

    /**
     * Runs from gridAppearAnimCallBack once the board's appear animation completes; it wires the
     * board and hint button and enables the views that startNewGame disabled.
     */
    private void postCreate() {
        grid.setOnWordHighlightedListener(this);
        setPreview();

        View hintContainer = findViewById(R.id.hint_container);
        hintContainer.setOnTouchListener(this);
        hintContainer.setOnClickListener(this);

        // Only the count-up chronometer gets this padding; in timer mode onTick writes the text
        // itself.
        if (!timerMode) {
            chrono.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    CharSequence text = chronometer.getText();
                    // Pads a four-character "m:ss" to "mm:ss", so "3:07" becomes "03:07".
                    if (text.length() == 4) {
                        chronometer.setText("0" + text);
                        chronometer.invalidate();
                    }
                }
            });
        }

        grid.setEnabled(true);
        findViewById(R.id.bottom_panel).setEnabled(true);
        findViewById(R.id.toolbar).setEnabled(true);
    }

    /**
     * A zero length starts no timer, so no finish dialog can follow.
     */
    private void countDown(long millis) {
        if (millis == 0)
            return;
        timer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long millis) {
                // Below 15 seconds left, the text turns red and blinks: each one-second tick shows
                // it and hides it 500 ms later.
                if (millis < 15000) {
                    int red = ContextCompat.getColor(GameActivity.this, android.R.color.holo_red_dark);
                    if (chrono.getCurrentTextColor() != red)
                        chrono.setTextColor(red);
                    if (millis > 1000) {
                        // The same show-then-hide step is posted whichever value fade holds.
                        if (fade) {
                            chrono.setVisibility(View.VISIBLE);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            chrono.setVisibility(View.INVISIBLE);
                                        }
                                    },
                                    500);
                        } else {
                            chrono.setVisibility(View.VISIBLE);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            chrono.setVisibility(View.INVISIBLE);
                                        }
                                    },
                                    500);
                        }
                    } else {
                        chrono.setVisibility(View.VISIBLE);
                    }
                    fade = !fade;
                } else {
                    chrono.setTextColor(Color.parseColor("#3d3d3d"));
                }

                // Formats the remaining time as minutes and seconds within the hour; 75000 ms
                // gives 1 minute and 75 - 60 = 15 seconds, shown as "01:15".
                chrono.setText("" + String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
                timerTime = millis;
            }

            @Override
            public void onFinish() {
                showTimeFinishDialog();
            }
        };

        timer.start();
    }

    /**
     * Makes the clock visible in case the blink left it hidden, then shows the time-out dialog
     * only if reinit has built it and it is not already up; any exception from showing is printed
     * and dropped.
     */
    private void showTimeFinishDialog() {
        chrono.setVisibility(View.VISIBLE);
        try {
            if (dialogTimeOut != null && !dialogTimeOut.isShowing()) {
                dialogTimeOut.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both cards route through dialogClick: home finishes the activity and play again shows an
     * interstitial.
     */
    void initTimeOutDialog() {
        View dView = getLayoutInflater().inflate(R.layout.dailog_time_out, null);
        ImageView ivStar = dView.findViewById(R.id.ivStar);

        CardView cvPlayAgain = dView.findViewById(R.id.playagain);
        CardView cvHome = dView.findViewById(R.id.home);
        cvHome.setOnClickListener(dialogClick);
        cvPlayAgain.setOnClickListener(dialogClick);
        dialogTimeOut = new Dialog(this);
        dialogTimeOut.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogTimeOut.setContentView(dView);
        dialogTimeOut.setCancelable(false);
        dialogTimeOut.setCanceledOnTouchOutside(false);
        dialogTimeOut.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogTimeOut.getWindow().setAttributes(getDailogparams(dialogTimeOut));
    }

    /**
     * The dialog's own attributes are copied first, then its width is set to three quarters of the
     * screen: 1080 px wide gives 1080 - 1080 / 4 = 810.
     */
    private WindowManager.LayoutParams getDailogparams(Dialog dailog) {
        int margin = 4;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dailog.getWindow().getAttributes());
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int w = displaymetrics.widthPixels;
        params.width = w - (w / margin);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        return params;
    }

    // countdown length depends on the grid size
    private long getCountDownOffset() {
        long millis = 20000;
        switch (cols) {
            case 5:
                millis = 20000;
                break;
            case 6:
                millis = 30000;
                break;
            case 8:
                millis = 60000;
                break;
            case 10:
                millis = 180000;
                break;
            case 11:
                millis = 180000;
                break;
            case 14:
                millis = 600000;
                break;
            case 16:
                millis = 900000;
                break;
            case 18:
                millis = 1200000;
                break;
            case 20:
                millis = 1800000;
                break;
            default:
                millis = 60000;
                break;
        }
        return millis;
    }

    // close button leaves the game, hint button gives a hint
    @Override
    public void onClick(View v) {
        // Plays the hint sound before giveHint decides whether a hint is spent.
        switch (v.getId()) {
            case R.id.close:
                onBackPressed();
                break;
            case R.id.hint_container:
                SoundPlayer.playSound(GameActivity.this, R.raw.hint);
                giveHint();
                break;
        }

    }

    // randomly arrange the words in the grid and
    // do misc. house-keeping before the grid is shown to user
    private void startNewGame() {

        avLoadingIndicatorView.show();
        final View grid_container = findViewById(R.id.grid_container);

        grid_container.animate().alpha(0).start();
        grid.setVisibility(View.INVISIBLE);
        grid.setEnabled(false);

        View toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.INVISIBLE);
        toolbar.setEnabled(false);

        RelativeLayout bottom_panel = findViewById(R.id.bottom_panel);
        bottom_panel.setVisibility(View.INVISIBLE);
        bottom_panel.setEnabled(false);

        timeWhenStopped = 0;

        // A new round always starts with the full countdown for the current board size.
        timerTime = getCountDownOffset();

        // de-revealed the hinted letters
        if (givenHintCount > 0) {
            // Stops hint bounces of the previous round before clearBoard empties solution and
            // drops those words.
            for (Word word : solution) {
                if (word.isJumping()) {
                    word.setJumping(false);
                    word.firstLetter.clearAnimation();
                }
            }
        }

        // board, lock and solution are written on this worker thread and only read by the
        // UI-thread runnable queued after it.
        new Thread(new Runnable() {
            public void run() {
                givenHintCount = 0;
                foundCount = 0;
                // cols is read again so the arrays match the board's current size.
                cols = grid.cols;
                board = new char[cols][cols];
                lock = new boolean[cols][cols];
                clearBoard();
                randomizeWords();

                runOnUiThread(new Runnable() {
                    public void run() {
                        grid.populateBoard(board);
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        try {
                                            printWordsLeft();

                                            // The hint counter lives in settings, so the value
                                            // left from earlier rounds is shown.
                                            int hintsLeft = Settings.getIntValue(GameActivity.this, HINTS_LEFT, Config.defaultHintCount);
                                            TextView hints_left = findViewById(R.id.hints_left);
                                            hints_left.setText(Integer.toString(hintsLeft));

                                            if (grd_word_list == null)
                                                grd_word_list = findViewById(R.id.grd_word_list);
                                            // The adapter is made once and later rounds only swap
                                            // its word list.
                                            if (wordListAdapter == null) {
                                                wordListAdapter = new WordTableAdapter(GameActivity.this, solution, escapeLetters);
                                                grd_word_list.setAdapter(wordListAdapter);
                                            } else {
                                                wordListAdapter.setWords(solution);
                                                wordListAdapter.notifyDataSetChanged();
                                            }
                                            float textSize = findWordTextSize();
                                            wordListAdapter.textSize = textSize;
                                            int numCols = Settings.getIntValue(GameActivity.this, "num_cols", 3);
                                            grd_word_list.setNumColumns(numCols);
                                            grd_word_list.setVerticalSpacing(getGridVerticalSpacing((int) textSize));

                                            // Set before appearAnim so postCreate runs when the
                                            // animation completes and enables the board.
                                            grid.gridAppearAnimCallBack = gridAppearAnimCallBack;
                                            grid.setVisibility(View.VISIBLE);
                                            grid_container.animate().setDuration(200).alpha(1).start();
                                            grid.appearAnim(avLoadingIndicatorView);

                                            // The round's start time is taken 300 ms after the
                                            // board starts appearing.
                                            new android.os.Handler().postDelayed(new Runnable() {
                                                public void run() {
                                                    startTime = System.currentTimeMillis();
                                                }
                                            }, 300);

                                            // top-bottom anim
                                            topBottomAnim();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                300);
                    }
                });

            }
        }).start();
    }

    /**
     * Links the end of the board's appear animation to postCreate.
     */
    private WSLayout.GridAppearAnimCallBack gridAppearAnimCallBack = new WSLayout.GridAppearAnimCallBack() {
        @Override
        public void animComplete() {
            postCreate();
        }
    };

    /**
     * Sets the word-list row spacing from the column setting: 1 or 2 columns give 1, 3 or 4 give
     * textsize + 1 (25 for size 24), and any other value gives 2.
     */
    private int getGridVerticalSpacing(int textsize) {
        int value = Settings.getIntValue(this, "num_cols", 3);
        switch (value) {
            case 1:
            case 2:
                return 1;
            case 3:
            case 4:
                return textsize + 1;
        }
        return 2;
    }


    /**
     * Shows the toolbar and bottom panel that startNewGame hid, sliding one down and the other up.
     */
    private void topBottomAnim() {
        final Animation top_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_panel_slide_down);
        final Animation bottom_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_panel_slide_up);

        View toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.startAnimation(top_anim);

        View bottom_panel = findViewById(R.id.bottom_panel);
        bottom_panel.setVisibility(View.VISIBLE);
        bottom_panel.startAnimation(bottom_anim);
    }

    // load random words of the selected category from the database
    private void selectWordsFromDB() {
        WSDatabase db = new WSDatabase(this);
        db.open();
        wordList = db.getRandomWords(Settings.getStringValue(this, "catName", "Animals"));
        db.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100)
            backFromSettings = true;
    }

    /**
     * Counts words that are solved or already hinted; giveHint compares this with solution.size()
     * to see if any word is left to hint.
     */
    private int getHintedAndFoundCount() {
        int count = 0;
        if (solution != null) {
            for (int i = 0; i < solution.size(); i++) {
                Word word = solution.get(i);
                if ((word != null && word.isSolved()) || word.isRevealed())
                    count++;
            }
        }
        return count;
    }

    // Make the first letter of an unfound word jump as a hint
    private void giveHint() {
        // With every word solved or hinted, no hint is spent.
        if (getHintedAndFoundCount() == solution.size()) {
            return;
        }
        int hintsLeft = Settings.getIntValue(this, HINTS_LEFT, Config.defaultHintCount);
        // With none left, the game is paused and the video offer shown only when an ad is loaded;
        // otherwise only the click sound plays.
        if (hintsLeft == 0) {
            SoundPlayer.playSound(GameActivity.this, R.raw.click);
            if (videoAds.isLoaded()) {
                onPause();
                if (dialogVideo != null && !dialogVideo.isShowing()) {
                    dialogVideo.show();
                }
            }
            return;
        }

        // The new count is stored before the animation starts, so it holds even if the round is
        // left.
        hintsLeft--;
        givenHintCount++;

        Settings.saveIntValue(this, HINTS_LEFT, hintsLeft);
        TextView hints_left = findViewById(R.id.hints_left);
        hints_left.setText(Integer.toString(hintsLeft));

        // Hints go in list order, so the first word not yet found or hinted is chosen each time.
        for (int i = 0; i < solution.size(); i++) {
            final Word word = solution.get(i);
            if (word == null || word.isSolved() || word.isRevealed())
                continue;
            word.setRevealed(true);
            // The word's x and y are its start cell, so the letter view that bounces is its first
            // letter.
            word.firstLetter = grid.getLetterByXY(word.getX(), word.getY());
            word.setJumping(true);
            // count number of words the current jumping letter is involved (coexisted)
            Integer count = (Integer) word.firstLetter.getTag();
            if (count == null || count == 0)
                count = 1;
            else
                count = count + 1;
            word.firstLetter.setTag(new Integer(count));
            // Zero delay makes the first jump start at once.
            animateHintStep1(word, word.firstLetter, 0);
            break;
        }
        // Switches the button to the video icon if this hint used the last one and an ad is ready.
        setVideoIcon();
    }

    // jump up a jumping letter
    private void animateHintStep1(final Word word, final View v, final int delay) {
        if (!word.isJumping())
            return;
        // jump up
        TranslateAnimation anim1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, -.3f);
        anim1.setDuration(100);
        anim1.setStartOffset(delay);
        anim1.setInterpolator(new DecelerateInterpolator());
        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateHintStep2(word, v);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        View textView = v.findViewById(R.id.letter);
        textView.startAnimation(anim1);
    }

    // fall down a jumping letter
    private void animateHintStep2(final Word word, final View v) {
        if (!word.isJumping())
            return;
        // fall down
        TranslateAnimation anim1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -.3f,
                Animation.RELATIVE_TO_PARENT, 0f);

        anim1.setDuration(600);
        anim1.setInterpolator(new BounceInterpolator());
        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateHintStep1(word, v, 300);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        View textView = v.findViewById(R.id.letter);
        textView.startAnimation(anim1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        app.setOnFullAdClickListner(this);
        // Settings are applied after 100 ms, or at once when returning from settings.
        int delay = 100;
        if (backFromSettings)
            delay = 0;
        backFromSettings = false;
        // settings may have been changed by users
        new Handler().postDelayed(new Runnable() {
            public void run() {
                boolean showGridLines = Settings.getBooleanValue(GameActivity.this, "gridOn", false);
                grid.showGrid(showGridLines);

                grid.enableSelectionStroke = Settings.getBooleanValue(GameActivity.this, "marqueeOn", true);

                if (grd_word_list != null) {
                    int numCols = Settings.getIntValue(GameActivity.this, "num_cols", 3);
                    grd_word_list.setNumColumns(numCols);
                    float textSize = findWordTextSize();
                    if (wordListAdapter != null) {
                        wordListAdapter.textSize = textSize;
                        grd_word_list.setVerticalSpacing(getGridVerticalSpacing((int) textSize));
                    }
                }

                // resume the chronometer or the countdown timer
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (gameEnded)
                            return;
                        if (!timerMode) {
                            resumeChrono();
                        } else {
                            // Any old timer is cancelled first so only one counts down, continuing
                            // from timerTime.
                            if (timer != null)
                                timer.cancel();
                            countDown(timerTime);
                        }
                    }
                }, 1200);
                toggleMode();
            }
        }, delay);

        // After returning from settings the board is redrawn at once from the current letters.
        if (grid != null && delay == 0 && board != null && board.length > 0) {
            grid.update(board);
        }
        setVideoIcon();

    }


    /**
     * Only switches to the video icon; setBulbIcon puts the hint icon back once hints are above
     * zero.
     */
    private void setVideoIcon() {
        int hintsLeft = Settings.getIntValue(GameActivity.this, HINTS_LEFT, Config.defaultHintCount);
        if (hintsLeft == 0 && videoAds.isLoaded()) {
            ImageView imageView = findViewById(R.id.hint);
            if (imageView != null)
                imageView.setImageResource(R.drawable.ic_video);
        }
    }

    /**
     * Shows the hint drawable when hints remain; night mode picks the same drawable.
     */
    private void setBulbIcon() {
        int hintsLeft = Settings.getIntValue(GameActivity.this, HINTS_LEFT, Config.defaultHintCount);
        ImageView imageView = findViewById(R.id.hint);
        if (imageView != null && hintsLeft > 0) {
            boolean nightMode = Settings.getBooleanValue(GameActivity.this, "nightModeOn", false);
            if (nightMode)
                imageView.setImageDrawable(ContextCompat.getDrawable(GameActivity.this, R.drawable.hint_btn));
            else
                imageView.setImageDrawable(ContextCompat.getDrawable(GameActivity.this, R.drawable.hint_btn));
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Only the count-up chronometer is stopped here.
        if (chrono != null && !timerMode) {
            stopChrono();
        }
        // The ad listeners are shared, so they no longer point at this screen.
        app.setOnFullAdClickListner(null);
        videoAds.setRewardedVideoAdListener(null);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // if timer mode, pause timer
        if (chrono != null) {
            if (!timerMode) {
                pauseChrono();
            } else {

                // The timer is dropped but timerTime still holds the last tick, so onResume
                // rebuilds it from there.
                totaltime = totaltime + (System.currentTimeMillis() - startTime);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        }
    }

    /**
     * Freezes the count-up clock and keeps its elapsed time as a negative base offset for
     * resumeChrono.
     */
    private void pauseChrono() {
        totaltime = totaltime + (System.currentTimeMillis() - startTime);
        if (chronoRunning)
            timeWhenStopped = this.chrono.getBase() - SystemClock.elapsedRealtime();
        chronoRunning = false;
        chrono.stop();
    }

    /**
     * Sets the base to now plus the stored offset, so -42000 makes the clock show 00:42 and count
     * on from there.
     */
    private void resumeChrono() {
        startTime = System.currentTimeMillis();
        chrono.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
        chrono.start();
        chronoRunning = true;
    }

    private void stopChrono() {
        chrono.stop();
    }

    /**
     * Gives WSLayout a listener that shows an empty preview when a touch starts, fills it while
     * dragging and clears and hides it when the touch ends.
     */
    private void setPreview() {
        preview = findViewById(R.id.preview);
        WSLayout.TouchListener listener = new WSLayout.TouchListener() {
            public void touchStarted() {
                final Animation anim = AnimationUtils.loadAnimation(GameActivity.this, R.anim.preview_cover_up);
                preview.setVisibility(View.VISIBLE);
                preview.setText("");
            }

            public void dragging(String text) {
                setPreviewText(text);
            }

            public void touchEnded() {
                final Animation anim = AnimationUtils.loadAnimation(GameActivity.this, R.anim.preview_cover_down);
                preview.setText("");
                preview.setVisibility(View.INVISIBLE);
            }
        };
        grid.setTouchListener(listener);
    }

    /**
     * Null or empty text leaves the preview unchanged.
     */
    private void setPreviewText(String text) {
        if (text != null && text.length() > 0) {
            preview.setText(text);
            int length = text.length();
            // Caps the length at nine to build a resource name, so a 12-letter drag looks up
            // "s_9".
            if (length > 9) length = 9;
            String soundToPlay = "s_" + length;
            int resId = getResources().getIdentifier(soundToPlay, "raw", getPackageName());
        }
    }

    /**
     * Runs on startNewGame's worker thread before the words are placed.
     */
    private void clearBoard() {
        solution.clear();
        grid.clear();
        String lang = Settings.getStringValue(this, getResources().getString(R.string.pref_key_language), "en");
        // clear 'lock' status
        for (int i = 0; i < lock.length; i++)
            for (int j = 0; j < lock[i].length; j++)
                lock[i][j] = false;
        // The fill comes from the first letter of the previous round's first word when one exists,
        // else from the language setting, else 'D'.
        char defaultChar = 'D';
        if (wordList != null && wordList.length > 0)
            defaultChar = wordList[0].charAt(0);
        else if (lang.equals("ja"))
            defaultChar = '蒲';
        else if (lang.equals("ko"))
            defaultChar = '에';
        else if (lang.equals("ru"))
            defaultChar = 'Б';

        // Every cell gets the fill character; placed words overwrite their own cells afterward.
        for (int i = 0; i < board.length; i++)
            for (int j = 0; j < board[i].length; j++)
                board[i][j] = defaultChar;


    }

    /**
     * Rebuilds the dragged letters from cell indices; with cols 8, cell 19 is row 19 / 8 = 2,
     * column 19 % 8 = 3. The first unsolved word with the same text is marked solved with the
     * drag's direction and start cell, and the return value tells WSLayout if any matched.
     */
    @Override
    public boolean wordHighlighted(List<Integer> cells, Direction dir, int x, int y) {

        StringBuilder value = new StringBuilder();
        for (Integer cell : cells) {
            int row = cell / cols;
            int col = cell % cols;
            value.append(board[row][col]);
        }
        boolean foundWord = false;
        for (Word w : solution) {
            if (w == null || w.isSolved()) continue;
            String word = w.getText();
            if (word.equals(value.toString())) {
                foundWord = true;
            }

            // foundWord turns true only on a match, and the loop breaks right after handling it.
            if (foundWord) {
                foundCount++;
                w.setSolved(true);
                w.setDirection(dir);
                w.setX(x);
                w.setY(y);
                grid.goal(w);
                wordListAdapter.setWordFound();
                printWordsLeft();
                // if the found word is being hinted
                if (w.isJumping()) {
                    // count active words
                    Integer count = (Integer) w.firstLetter.getTag();
                    // A missing tag counts as zero before the decrement.
                    if (count == null) count = 0;
                    count--;
                    w.firstLetter.setTag(new Integer(count));
                    // The bounce stops only when no other hinted word shares this letter view.
                    if (count == 0) {
                        w.setJumping(false);
                        w.firstLetter.clearAnimation();
                        TextView textView = w.firstLetter.findViewById(R.id.letter);
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                }

                // Cycles sound names through w_0 to w_8: the tenth word found gives (10 - 1) % 9 =
                // 0.
                int resId = (foundCount - 1) % 9;
                String soundToPlay = "w_" + resId;
                resId = getResources().getIdentifier(soundToPlay, "raw", getPackageName());
                break;
            }
        }
        // The round ends when every listed word is found.
        if (foundCount == solution.size()) {
            puzzleFinished();
        }
        return foundWord;
    }

    private void printWordsLeft() {
        TextView words_left = findViewById(R.id.words_left);
        // Shows the found count and then the total. For example, 9 words with 3 found shows "3/9".
        words_left.setText(foundCount + "/" + solution.size());
    }

    /**
     * Reads the final clock text, works out the time used, stores it as the best time when lower,
     * and shows both in a new dialog; any exception, such as a failed parse, is printed and no
     * dialog appears.
     */
    void initCompleteDialog() {
        try {
            View cView = getLayoutInflater().inflate(R.layout.dailog_complete, null);

            CardView cvPlayAgain = cView.findViewById(R.id.playagain);
            CardView cvHome = cView.findViewById(R.id.home);
            CustomTextView tvCurrentTime = cView.findViewById(R.id.tvCurrentTime);
            CustomTextView tvBestTime = cView.findViewById(R.id.tvBestTime);
            String cat = Settings.getStringValue(this, "catName", "");
            // Best times are kept apart per time mode and category, and 0 means none stored yet.
            Long bestTime = Settings.getLongValue(this, "best_time" + timeMode + cat, 0L);
            // The clock text is read as mm:ss, so "02:35" gives (2 * 60 + 35) * 1000 = 155000 ms.
            Date d = new SimpleDateFormat("mm:ss").parse(chrono.getText().toString());
            long millis = d.getMinutes() * 60 + d.getSeconds();
            millis = millis * 1000;
            // In timer mode the text shows the time remaining, which is taken from the countdown
            // length. For example, 01:10 left of 03:00 gives 180000 - 70000 = 110000 ms.
            if (timerMode)
                millis = getCountDownOffset() - millis;
            // A lower time wins, and the first finish always sets the record.
            if (bestTime == 0 || bestTime > millis) {
                Settings.saveLongValue(this, "best_time" + timeMode + cat, millis);
                bestTime = millis;
            }
            tvBestTime.setText("" + String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(bestTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(bestTime)),
                    TimeUnit.MILLISECONDS.toSeconds(bestTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(bestTime))));
            tvCurrentTime.setText("" + String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
            cvHome.setOnClickListener(dialogClick);
            cvPlayAgain.setOnClickListener(dialogClick);
            dialogComplete = new Dialog(this);
            dialogComplete.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialogComplete.setContentView(cView);
            dialogComplete.setCancelable(false);
            dialogComplete.setCanceledOnTouchOutside(false);
            dialogComplete.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogComplete.getWindow().setAttributes(getDailogparams(dialogComplete));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SoundPlayer.playSound(GameActivity.this, R.raw.victory);
                }
            }, 300);

            if (dialogComplete != null && !dialogComplete.isShowing()) {
                dialogComplete.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the cards of all four dialogs; "play again" only shows an interstitial, and the next
     * round starts when that ad closes in onAdClose.
     */
    View.OnClickListener dialogClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SoundPlayer.playSound(GameActivity.this, R.raw.click);
            switch (v.getId()) {
                case R.id.keepplaying:
                    if (dialogPause != null)
                        dialogPause.dismiss();
                    // onResume restarts the clock that onBackPressed paused.
                    onResume();
                    break;
                case R.id.exitpuzzle:
                    if (dialogPause != null)
                        dialogPause.dismiss();
                    finish();
                    break;
                case R.id.home:
                    if (dialogComplete != null)
                        dialogComplete.dismiss();
                    finish();
                    break;
                case R.id.playagain:
                    if (dialogTimeOut != null)
                        dialogTimeOut.dismiss();
                    if (dialogComplete != null)
                        dialogComplete.dismiss();
                    app.showInterstitialAd(GameActivity.this);
                    break;
                case R.id.watchvideo:
                    // Marks this viewing as eligible so onRewarded grants hints.
                    giveExtraHints = true;
                    if (dialogVideo != null)
                        dialogVideo.dismiss();
                    videoAds.show();
                    break;
                case R.id.cancel:
                    // The game was paused when the offer opened, so declining resumes it.
                    onResume();
                    if (dialogVideo != null)
                        dialogVideo.dismiss();
                    break;
            }
        }
    };

    /**
     * Stops whichever clock is running and sets gameEnded before the complete dialog reads the
     * clock text.
     */
    private void puzzleFinished() {
        endTime = System.currentTimeMillis();
        if (!timerMode)
            stopChrono();
        else {
            if (timer != null)
                timer.cancel();
        }
        gameEnded = true;
        initCompleteDialog();
    }

    /**
     * Every listed board size uses the same dimension; other sizes keep 18 px. The value is scaled
     * by 1.5 and then by the column setting, so 20 px becomes 30 and then 18 with three columns;
     * values outside 1 to 4 keep the 1.5 scale.
     */
    private float findWordTextSize() {
        float textSize = 18;
        Resources res = getResources();
        switch (cols) {

            case 5:
                textSize = res.getDimension(R.dimen._11sdp);
                break;
            case 6:
                textSize = res.getDimension(R.dimen._11sdp);
                break;
            case 8:
                textSize = res.getDimension(R.dimen._11sdp);
                break;
            case 10:
                textSize = res.getDimension(R.dimen._11sdp);
                break;
            case 11:
                textSize = res.getDimension(R.dimen._11sdp);
                break;
            case 14:
                textSize = res.getDimension(R.dimen._11sdp);
                break;
            case 16:
                textSize = res.getDimension(R.dimen._11sdp);
                break;
            case 18:
                textSize = res.getDimension(R.dimen._11sdp);
                break;
            case 20:
                textSize = res.getDimension(R.dimen._11sdp);
                break;

        }

        textSize = textSize * 1.5f;
        int numCols = Settings.getIntValue(this, "num_cols", 3);
        switch (numCols) {
            case 1:
                textSize = textSize * 1.0f;
                break;
            case 2:
                textSize = textSize * .7f;
                break;
            case 3:
                textSize = textSize * .6f;
                break;
            case 4:
                textSize = textSize * .55f;
                break;
        }
        return textSize;

    }

    // randomly select words and randomly place them in a grid
    private void randomizeWords() {
        randIndices = new int[cols * cols];
        Random rnd = new Random(System.currentTimeMillis());

        for (int i = 0; i < randIndices.length; i++) {
            randIndices[i] = i;
        }
        // Each position, from the last down to 1, swaps with a random index below it, since
        // nextInt(i) yields 0 to i - 1.
        for (int i = randIndices.length - 1; i >= 1; i--) {
            int rand = rnd.nextInt(i);
            int temp = randIndices[i];
            randIndices[i] = randIndices[rand];
            randIndices[rand] = temp;
        }


        // Runs on startNewGame's thread, so the words are on the board before it is shown.
        selectWordsFromDB();
        for (String word : wordList) {
            addWord(word.toUpperCase());
        }
    }

    // attempt to add a word in the grid
    private void addWord(String word) {
        // A word longer than the board side cannot fit in any direction.
        if (word.length() > cols) {
            return;
        }

        // shuffle the directions
        Random rnd = new Random();
        for (int i = directions.length - 1; i >= 1; i--) {
            int rand = rnd.nextInt(i);
            Direction temp = directions[i];
            directions[i] = directions[rand];
            directions[rand] = temp;
        }
        int max = -1;
        Direction bestDir = null;
        int bestX = -1;
        int bestY = -1;
        // Every cell and direction is scored; the strict > keeps the first best in the shuffled
        // order, so ties fall to a random spot.
        for (int square : randIndices) {
            int y = square / cols;
            int x = square % cols;
            for (Direction dir : directions) {
                int score = isEmbeddable(word, dir, y, x);
                if (score > max) {
                    max = score;
                    bestDir = dir;
                    bestX = x;
                    bestY = y;
                }
            }
        }

        // place the word in the grid if there is enough space
        if (max >= 0) {
            Word wrd = new Word(word, bestY, bestX, bestDir, this);
            // A word equal to one already in solution is skipped, by whatever equality Word
            // defines.
            if (solution.contains(wrd)) {
                return;
            }
            embedWord(wrd);
        }
    }

    // add a word to the grid
    private void embedWord(Word wrd) {
        int y = wrd.getY();
        int x = wrd.getX();
        String word = wrd.getText();
        Direction dir = wrd.getDirection();

        for (int i = 0; i < word.length(); i++) {
            char chr = word.charAt(i);
            board[y][x] = chr;
            lock[y][x] = true;
            if (dir.isUp()) {
                y--;
            } else if (dir.isDown()) {
                y++;
            }
            if (dir.isLeft()) {
                x--;
            } else if (dir.isRight()) {
                x++;
            }
        }
        // Only the first nine placed words join solution; later ones are still written to the
        // board and locked.
        if (solution.size() < 9)
            solution.add(wrd);
    }

    // Return the score of whether the word is embeddable;
    // -1: not embeddable
    //  0: no letter coexists
    // >0: # of letters coexisting
    private int isEmbeddable(String word, Direction dir, int y, int x) {
        int score = 0;

        if (getEmptySpace(dir, y, x) < word.length()) {
            return -1;
        }
        for (int i = 0; i < word.length(); i++) {
            char chr = word.charAt(i);
            if (lock[y][x] && board[y][x] != chr) {
                return -1;
            }
            if (lock[y][x]) score++;

            if (dir.isUp()) {
                y--;
            } else if (dir.isDown()) {
                y++;
            }
            if (dir.isLeft()) {
                x--;
            } else if (dir.isRight()) {
                x++;
            }
        }
        return score;
    }

    // return number of continuous empty letters in a given direction
    private int getEmptySpace(Direction dir, int y, int x) {
        switch (dir) {
            case NORTH:
                return y + 1;

            case NORTH_EAST:
                return Math.min(y + 1, cols - x);

            case EAST:
                return cols - x;

            case SOUTH_EAST:
                return Math.min(cols - y, cols - x);

            case SOUTH:
                return cols - y;

            case SOUTH_WEST:
                return Math.min(cols - y, x + 1);

            case WEST:
                return x + 1;

            case NORTH_WEST:
                return Math.min(y, x) + 1;
        }
        return 0;
    }

    // for buttons
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (v.getId() == R.id.hint_container) {
            if (action == MotionEvent.ACTION_DOWN)
                ContextUtil.buttonDown(v);
            if (action == MotionEvent.ACTION_UP)
                ContextUtil.buttonUp(v);
        }
        return false;
    }

    /**
     * Rereads the night-mode setting, refreshes the hint icon and asks the word list to update;
     * onResume calls it after every settings pass.
     */
    public void toggleMode() {
        boolean nightmode = Settings.getBooleanValue(this, "nightModeOn", false);
        TextView tv_wordsLeft = findViewById(R.id.words_left);
        View gridContainer = findViewById(R.id.grid_container);
        if (!nightmode) {
            ContextCompat.getColor(GameActivity.this, android.R.color.white);
            ContextCompat.getColor(GameActivity.this, android.R.color.white);
        }
        setBulbIcon();
        if (wordListAdapter != null) {
            wordListAdapter.update();
        }
    }

    /**
     * Unlike the other dialogs this one can be cancelled, and cancelling resumes the game like
     * "keep playing".
     */
    void initPauseDialog() {
        View dView = getLayoutInflater().inflate(R.layout.dailog_exit, null);
        CardView cvKeepPlaying = dView.findViewById(R.id.keepplaying);
        CardView cvExitPuzzle = dView.findViewById(R.id.exitpuzzle);
        cvExitPuzzle.setOnClickListener(dialogClick);
        cvKeepPlaying.setOnClickListener(dialogClick);
        dialogPause = new Dialog(this);
        dialogPause.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogPause.setContentView(dView);
        dialogPause.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onResume();
            }
        });
        dialogPause.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogPause.getWindow().setAttributes(getDailogparams(dialogPause));
    }

    @Override
    public void onBackPressed() {
        SoundPlayer.playSound(GameActivity.this, R.raw.click);
        if (dialogPause != null && !dialogPause.isShowing()) {
            onPause();
            dialogPause.show();
        }
    }

    /**
     * Moves along a cubic curve from the top-right corner to the left edge of the hint button at
     * half its height; on a 1080 by 1920 screen the control points are (432, 384) and (270, 1536).
     */
    private void coinAnimStep1() {
        // follow a path from the screen corner to the hint button

        final View hintView = findViewById(R.id.hint_container);
        // The hint button cannot be pressed while the animation runs.
        hintView.setEnabled(false);
        hintView.setClickable(false);

        Display mdisp = getWindowManager().getDefaultDisplay();
        Point mdispSize = new Point();
        mdisp.getSize(mdispSize);
        int maxX = mdispSize.x;
        int maxY = mdispSize.y;
        int location[] = new int[2];
        hintView.getLocationOnScreen(location);
        int finalx = location[0];
        int finaly = location[1] + (hintView.getHeight() / 2);

        final Path path = new Path();
        path.moveTo(maxX, 0);
        path.cubicTo(maxX / 2.5f, maxY / 5, maxX / 4, (maxY * 4 / 5), finalx, finaly);

        ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            float[] point = new float[2];

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Retrieve the current position
                float value = animation.getAnimatedFraction();

                // Each frame maps the animated fraction to a distance along the curve's length and
                // reads the point there.
                PathMeasure pm = new PathMeasure(path, false);
                // Calculate its position
                pm.getPosTan(pm.getLength() * value, point, null);

            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                coinAnimStep2();
            }
        });
        // 1200 ms, speeding up toward the button, then coinAnimStep2.
        anim.setDuration(1200);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.start();
    }

    /**
     * Swells the hint button to 1.2 times about its centre in 200 ms, then starts the shrink and
     * shows the stored hint count.
     */
    private void coinAnimStep2() {
        final ScaleAnimation swell = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        swell.setInterpolator(new DecelerateInterpolator());
        swell.setDuration(200);
        swell.setFillAfter(true);
        final View hintView = findViewById(R.id.hint_container);
        swell.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coinAnimStep3();
                int hintsLeft = Settings.getIntValue(GameActivity.this, HINTS_LEFT, Config.defaultHintCount);
                TextView tv = findViewById(R.id.hints_left);
                if (tv != null)
                    tv.setText("" + hintsLeft);
            }
        });
        hintView.startAnimation(swell);
    }

    /**
     * Brings the button back from 1.2 to normal size over 400 ms with a bounce.
     */
    private void coinAnimStep3() {
        // Scale back the coin icon
        ScaleAnimation shrinker = new ScaleAnimation(1.2f, 1f, 1.2f, 1f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        shrinker.setDuration(400);
        shrinker.setInterpolator(new BounceInterpolator());
        final View hintView = findViewById(R.id.hint_container);

        shrinker.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        hintView.startAnimation(shrinker);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Switches the hint button to the video icon when hints are at zero.
        setVideoIcon();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Clears the grant flag and requests another ad so a video is ready for the next offer.
        giveExtraHints = false;
        loadVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Hints are added only after the user chose to watch; the new total is
        // Config.hintRewardCount plus the stored count.
        if (giveExtraHints) {
            giveExtraHints = false;
            int hintsLeft = Settings.getIntValue(GameActivity.this, HINTS_LEFT, Config.defaultHintCount) + Config.hintRewardCount;
            Settings.saveIntValue(GameActivity.this, HINTS_LEFT, hintsLeft);
            TextView hints_left = findViewById(R.id.hints_left);
            hints_left.setText(Integer.toString(hintsLeft));
            setBulbIcon();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        giveExtraHints = false;
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * Called when an interstitial closes; the first close builds the round through reinit, and
     * later closes reset the chronometer state and countdown before reinit, then restart the clock
     * after 1200 ms.
     */
    @Override
    public void onAdClose() {
        if (!forFirstTime) {
            gameEnded = false;
            timeWhenStopped = 0;
            // Zeroed here but set again in reinit, which reads the countdown length in timer mode.
            timerTime = 0;
            chrono.setText("00:00");
            chrono.setVisibility(View.VISIBLE);
            reinit();

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!timerMode) {
                        resumeChrono();
                    } else {
                        if (timer != null)
                            timer.cancel();
                        countDown(timerTime);
                    }
                }
            }, 1200);
        } else {
            reinit();
            forFirstTime = false;
        }

    }

    private int findLeaderBoardId() {
        // Always returns -1.
        return -1;
    }
}
