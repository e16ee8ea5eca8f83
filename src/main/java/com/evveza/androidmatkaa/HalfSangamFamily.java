/*
 * Runs a bid-entry screen where the user picks two three-digit numbers from a fixed suggestion
 * list, enters an amount and chooses OPEN or CLOSE, then submits the collected bids. Text watchers
 * move focus from the first field to the second and then to the amount, but only when a
 * three-character entry appears in the list passed through the intent's "list" extra. The bids
 * live in three index-aligned lists that the confirm dialog, the on-screen bet list and
 * onBidRemoved all read. Submitting checks the summed amount against the balance through BetUtils,
 * then shows either a confirmation dialog or a non-cancelable error dialog. getFamily separately
 * maps a number to the fixed group of numbers it belongs to.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import base.BaseActivity;

import callback.DispatchCallback;

import app.clicks.DispatchClickListener;

import com.anytime777.online.R;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.ui.BetUtils;
import app.ui.BetListAdapter;
import ui.OnBidRemovedListener;
import app.ui.ConfirmAdapter;
import ui.TypeSelectedListener;
import app.ui.SubmitClickListener;
import app.ui.CancelDialogListener;
import app.ui.AppState;

public class HalfSangamFamily extends BaseActivity implements OnBidRemovedListener {
    /**
     * Both fields take their suggestions from the sangam list; a watcher on each moves focus
     * forward once a valid three-character entry is typed.
     */
    public AutoCompleteTextView first, second;
    public TextView firstTitle, secondTitle, totalAmountView, bid_number, balance;
    public latobold submit, add;
    public EditText amount;

    /**
     * Starts empty but is replaced in onCreate by the intent's "list" extra, and the text watchers
     * test entries against that replacement, not against the sangam suggestions.
     */
    public ArrayList<String> numberList = new ArrayList<>();
    public LinearLayout bottom_bar;
    public TextView title;
    public Spinner type;
    /**
     * bidNumbers and bidTypes are reset to empty and then rebuilt by setBid each time submit
     * passes the balance check.
     */
    public String bidTypes, bidNumbers, market;

    /**
     * Sum of selectedamounts, recomputed from scratch in onBidRemoved; the confirm dialog shows it
     * and passes it to BetUtils.getBalanceAfter.
     */
    public int totalAmount = 0;

    /**
     * These three lists are parallel: index i in each describes the same bid, so any change must
     * keep their sizes and order in step, as onBidRemoved does by removing the same position from
     * all three.
     */
    public final ArrayList<String> selectednumbers = new ArrayList<>();
    public final ArrayList<String> selectedamounts = new ArrayList<>();
    public final ArrayList<String> selectedtypes = new ArrayList<>();

    /**
     * Suggestion source for both number fields; it is filled in onCreate before the adapters are
     * created, and its order is the order suggestions appear in.
     */
    public final ArrayList<String> sangam = new ArrayList<>();
    public RecyclerView recyclerView;
    public final ArrayList<String> digits = new ArrayList<>();

    /**
     * Binds the views, fills the spinner and suggestion adapters, attaches the watchers and click
     * listeners, and sets the title from the "market" extra; all of this must run after
     * setContentView, since each findViewById looks up the inflated layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_half_sangam_family);

        firstTitle = findViewById(R.id.firstitle);
        first = findViewById(R.id.first);
        secondTitle = findViewById(R.id.secondtitle);
        second = findViewById(R.id.second);
        totalAmountView = findViewById(R.id.totalamount);
        submit = findViewById(R.id.submit);
        ScrollView scrollView = findViewById(R.id.scrollView);
        bid_number = findViewById(R.id.bid_number);
        amount = findViewById(R.id.amount);
        add = findViewById(R.id.add);
        bottom_bar = findViewById(R.id.bottom_bar);
        recyclerView = findViewById(R.id.recyclerview);
        bottom_bar = findViewById(R.id.bottom_bar);
        balance = findViewById(R.id.balance);
        title = findViewById(R.id.title);
        type = findViewById(R.id.type);

        // The spinner offers exactly two choices, OPEN and CLOSE, and TypeSelectedListener
        // receives the selection.
        ArrayList<String> list = new ArrayList<>();
        list.add("OPEN");
        list.add("CLOSE");


        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_list_item_3, list);
        type.setAdapter(adapter);

        digits.add("0");
        digits.add("1");
        digits.add("2");
        digits.add("3");
        digits.add("4");
        digits.add("5");
        digits.add("6");
        digits.add("7");
        digits.add("8");
        digits.add("9");


        type.setOnItemSelectedListener(new TypeSelectedListener(this));

        // The balance text comes from BetUtils and is set once here; it is not refreshed when bids
        // are added or removed.
        balance.setText(BetUtils.getBalance(this));

        // Replaces the empty list from the field initializer with the caller's list; the watchers
        // below test entries against this value.
        numberList = getIntent().getStringArrayListExtra("list");

        StartActivityForResult activityResultLauncher =new StartActivityForResult();

        registerForResult(new DispatchCallback(8, this),activityResultLauncher);
        first.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No implementation needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the whole entry is exactly three characters and is found in
                // numberList: with numberList holding "128", typing "128" moves focus to the
                // second field, while "12" or "1289" leaves focus where it is.
                if (s != null && !s.toString().isEmpty() && s.length() == 3) {
                    if (numberList.contains(s.toString())) {
                     
                        second.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No implementation needed
            }
        });

        second.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No implementation needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the first field, but a matching three-character entry moves focus
                // on to the amount field.
                if (s != null && !s.toString().isEmpty() && s.length() == 3) {
                    if (numberList.contains(s.toString())) {
                    
                        amount.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blanks the field when its entire text is "0" or "-", so an amount cannot begin
                // with a zero or a minus sign; "10" is kept because the whole text is compared.
                // The setText call fires this watcher again with empty text, which the isEmpty
                // check ignores.
                if (!s.toString().isEmpty()) {
                    if (s.toString().equals("0") || s.toString().equals("-")) {
                        amount.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        String type = getString(R.string.sangam);

        SharedPreferences sharedPreferences = getSharedPreferences("cuevasoft",
                Context.MODE_PRIVATE);


        View back = findViewById(R.id.back);

        // The back view only closes this activity; bids collected so far are not kept anywhere
        // else by this code.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String game_name = getIntent().getStringExtra("game");
        market = getIntent().getStringExtra("market");

        // A marquee in a TextView scrolls only while the view is selected and single-line, so all
        // three calls below are needed for a long market name to scroll.
        title.setText(market + " - Sangam Board");
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        title.setSelected(true);
        title.setSingleLine(true);

        // The numbers are added in a fixed order; ArrayAdapter filtering keeps that order, so
        // reordering these lines reorders the dropdown.
        sangam.add("100");
        sangam.add("119");
        sangam.add("155");
        sangam.add("227");
        sangam.add("335");
        sangam.add("344");
        sangam.add("399");
        sangam.add("588");
        sangam.add("669");
        sangam.add("128");
        sangam.add("137");
        sangam.add("146");
        sangam.add("236");
        sangam.add("245");
        sangam.add("290");
        sangam.add("380");
        sangam.add("470");
        sangam.add("489");
        sangam.add("560");
        sangam.add("678");
        sangam.add("579");
        sangam.add("200");
        sangam.add("110");
        sangam.add("228");
        sangam.add("255");
        sangam.add("336");
        sangam.add("499");
        sangam.add("660");
        sangam.add("688");
        sangam.add("778");
        sangam.add("129");
        sangam.add("138");
        sangam.add("147");
        sangam.add("156");
        sangam.add("237");
        sangam.add("246");
        sangam.add("345");
        sangam.add("390");
        sangam.add("480");
        sangam.add("570");
        sangam.add("679");
        sangam.add("589");
        sangam.add("300");
        sangam.add("166");
        sangam.add("229");
        sangam.add("337");
        sangam.add("355");
        sangam.add("445");
        sangam.add("599");
        sangam.add("779");
        sangam.add("788");
        sangam.add("120");
        sangam.add("139");
        sangam.add("148");
        sangam.add("157");
        sangam.add("238");
        sangam.add("247");
        sangam.add("256");
        sangam.add("346");
        sangam.add("490");
        sangam.add("580");
        sangam.add("670");
        sangam.add("689");
        sangam.add("400");
        sangam.add("112");
        sangam.add("220");
        sangam.add("266");
        sangam.add("338");
        sangam.add("446");
        sangam.add("455");
        sangam.add("699");
        sangam.add("770");
        sangam.add("130");
        sangam.add("149");
        sangam.add("158");
        sangam.add("167");
        sangam.add("239");
        sangam.add("248");
        sangam.add("257");
        sangam.add("347");
        sangam.add("356");
        sangam.add("590");
        sangam.add("680");
        sangam.add("789");
        sangam.add("500");
        sangam.add("113");
        sangam.add("122");
        sangam.add("177");
        sangam.add("339");
        sangam.add("366");
        sangam.add("447");
        sangam.add("799");
        sangam.add("889");
        sangam.add("140");
        sangam.add("159");
        sangam.add("168");
        sangam.add("230");
        sangam.add("249");
        sangam.add("258");
        sangam.add("267");
        sangam.add("348");
        sangam.add("357");
        sangam.add("456");
        sangam.add("690");
        sangam.add("780");
        sangam.add("600");
        sangam.add("114");
        sangam.add("277");
        sangam.add("330");
        sangam.add("448");
        sangam.add("466");
        sangam.add("556");
        sangam.add("880");
        sangam.add("899");
        sangam.add("123");
        sangam.add("150");
        sangam.add("169");
        sangam.add("178");
        sangam.add("240");
        sangam.add("259");
        sangam.add("268");
        sangam.add("349");
        sangam.add("358");
        sangam.add("457");
        sangam.add("367");
        sangam.add("790");
        sangam.add("700");
        sangam.add("115");
        sangam.add("133");
        sangam.add("188");
        sangam.add("223");
        sangam.add("377");
        sangam.add("449");
        sangam.add("557");
        sangam.add("566");
        sangam.add("124");
        sangam.add("160");
        sangam.add("179");
        sangam.add("250");
        sangam.add("269");
        sangam.add("278");
        sangam.add("340");
        sangam.add("359");
        sangam.add("368");
        sangam.add("458");
        sangam.add("467");
        sangam.add("890");
        sangam.add("800");
        sangam.add("116");
        sangam.add("224");
        sangam.add("233");
        sangam.add("288");
        sangam.add("440");
        sangam.add("477");
        sangam.add("558");
        sangam.add("990");
        sangam.add("125");
        sangam.add("134");
        sangam.add("170");
        sangam.add("189");
        sangam.add("260");
        sangam.add("279");
        sangam.add("350");
        sangam.add("369");
        sangam.add("378");
        sangam.add("459");
        sangam.add("567");
        sangam.add("468");
        sangam.add("900");
        sangam.add("117");
        sangam.add("144");
        sangam.add("199");
        sangam.add("225");
        sangam.add("388");
        sangam.add("559");
        sangam.add("577");
        sangam.add("667");
        sangam.add("126");
        sangam.add("135");
        sangam.add("180");
        sangam.add("234");
        sangam.add("270");
        sangam.add("289");
        sangam.add("360");
        sangam.add("379");
        sangam.add("450");
        sangam.add("469");
        sangam.add("478");
        sangam.add("568");
        sangam.add("550");
        sangam.add("668");
        sangam.add("244");
        sangam.add("299");
        sangam.add("226");
        sangam.add("488");
        sangam.add("677");
        sangam.add("118");
        sangam.add("334");
        sangam.add("127");
        sangam.add("136");
        sangam.add("145");
        sangam.add("190");
        sangam.add("235");
        sangam.add("280");
        sangam.add("370");
        sangam.add("479");
        sangam.add("460");
        sangam.add("569");
        sangam.add("389");
        sangam.add("578");


        // Each field gets its own adapter because an ArrayAdapter's filter replaces its displayed
        // items, so a shared adapter would let typing in one field narrow the other field's
        // suggestions.
        ArrayAdapter<String> firstAdapter = new ArrayAdapter<String>(this, R.layout.simple_list_item_3, sangam);

        first.setAdapter(firstAdapter);

        ArrayAdapter<String> secondAdapter = new ArrayAdapter<String>(this, R.layout.simple_list_item_3, sangam);

        second.setAdapter(secondAdapter);


        add.setOnClickListener(new DispatchClickListener(7, this));

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no bids collected, submit only shows a toast and opens no dialog.
                if (selectednumbers.size() == 0) {
                    Toast.makeText(HalfSangamFamily.this, "Please select A valid number", Toast.LENGTH_SHORT).show();

                } else {
                    // The total is read back from the on-screen total text, so that view must hold
                    // a plain integer string for Integer.parseInt; BetUtils.hasBalance decides
                    // whether the balance covers it.
                    if (BetUtils.hasBalance(HalfSangamFamily.this, Integer.parseInt(totalAmountView.getText().toString()))) {

                        // The bid strings are cleared before setBid rebuilds them from the current
                        // lists, so each submit reflects exactly the bids present at that moment.
                        bidNumbers = "";
                        bidTypes = "";

                        setBid();

                        AlertDialog dialog;
                        AlertDialog.Builder builder = new AlertDialog.Builder(HalfSangamFamily.this);

                        View confirmView = LayoutInflater.from(HalfSangamFamily.this).inflate(R.layout.bet_confirm, null);

                        builder.setView(confirmView);

                        builder.setCancelable(true);

                        dialog = builder.create();

                        // These locals shadow the activity fields title, recyclerView, totalAmount
                        // and submit, which is why the code below reaches the int total through
                        // HalfSangamFamily.this.totalAmount.
                        TextView title = confirmView.findViewById(R.id.title);
                        RecyclerView recyclerView = confirmView.findViewById(R.id.recycler);
                        TextView totalBid = confirmView.findViewById(R.id.total_bid);
                        TextView totalAmount = confirmView.findViewById(R.id.total_amount);

                        TextView cancel = confirmView.findViewById(R.id.cancel);
                        TextView submit = confirmView.findViewById(R.id.submit);
                        TextView before = confirmView.findViewById(R.id.before_deduction);
                        TextView after = confirmView.findViewById(R.id.after_deduction);

                        Date now = Calendar.getInstance().getTime();

                        // The date shows as a two-digit day, the abbreviated month name in the
                        // device locale and a four-digit year, separated by hyphens.
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String formattedDate = df.format(now);

                        title.setText(market + " - " + formattedDate);
                        // The bid count is the number of entries in selectednumbers, which matches
                        // the other two lists because they are kept parallel.
                        totalBid.setText(selectednumbers.size() + "");
                        totalAmount.setText(HalfSangamFamily.this.totalAmount + "");
                        before.setText(BetUtils.getBalance(HalfSangamFamily.this));
                        // Both balance lines come from BetUtils: the current balance, and the
                        // balance after deducting the int total.
                        after.setText(BetUtils.getBalanceAfter(HalfSangamFamily.this, HalfSangamFamily.this.totalAmount));

                        // The confirm list gets the same three parallel lists, so each row can
                        // pair a number with its amount and type by index.
                        ConfirmAdapter adapter = new ConfirmAdapter(selectednumbers, selectedamounts, selectedtypes);

                        recyclerView.setLayoutManager(new LinearLayoutManager(HalfSangamFamily.this));
                        recyclerView.setAdapter(adapter);

                        submit.setOnClickListener(new SubmitClickListener(HalfSangamFamily.this, 3, dialog));

                        cancel.setOnClickListener(new CancelDialogListener(dialog, 1));

                        // A transparent window background lets the inflated layout's own
                        // background show without the default dialog frame; getWindow() is
                        // non-null here because create() has already run.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        dialog.show();

                    } else {

                        // With too little balance an error dialog is shown instead;
                        // setCancelable(false) blocks dismissal by back press or outside touch, so
                        // only the close view's listener can dismiss it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(HalfSangamFamily.this);

                        View dialogView = LayoutInflater.from(HalfSangamFamily.this).inflate(R.layout.msg_dialog_error, null);

                        TextView close = dialogView.findViewById(R.id.close);

                        TextView msg = dialogView.findViewById(R.id.msg);

                        builder.setView(dialogView);
                        builder.setCancelable(false);
                        AlertDialog alertDialog = builder.create();

                        close.setOnClickListener(new CancelDialogListener(alertDialog, 4));

                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        alertDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Joins each list with commas, so numbers ["123", "128"] become "123,128"; an empty list gives
     * an empty string.
     */
    void setBid() {
        bidNumbers = TextUtils.join(",", selectednumbers);
        String bidAmounts = TextUtils.join(",", selectedamounts);
        bidTypes = TextUtils.join(",", selectedtypes);

    }

    /**
     * Removes one bid at the given index from all three lists, rebuilds the bet list adapter with
     * this activity as its removal listener, and recomputes the count and total. An out-of-range
     * position throws on the first remove, the exception is printed and the screen is still
     * refreshed from the lists.
     */
    @Override
    public final void onBidRemoved(int position) {

        try {
            selectedamounts.remove(position);
            selectednumbers.remove(position);
            selectedtypes.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        BetListAdapter adapter = new BetListAdapter(selectednumbers, selectedamounts, selectedtypes, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        int size = selectednumbers.size();

        // The bottom bar is shown only while at least one bid remains, and hidden with GONE so it
        // takes no layout space.
        if (size > 0) {
            bottom_bar.setVisibility(View.VISIBLE);
        } else {
            bottom_bar.setVisibility(View.GONE);
        }

        bid_number.setText(selectednumbers.size() + "");
        // The total is rebuilt from every remaining amount rather than adjusted by the removed
        // one: amounts ["10", "20"] with index 0 removed leave a total of 20. Each stored amount
        // must be an integer string for Integer.parseInt.
        totalAmount = 0;
        for (int i = 0; i < selectedamounts.size(); i++) {
            totalAmount = totalAmount + Integer.parseInt(selectedamounts.get(i));
        }

        totalAmountView.setText(totalAmount + "");
    }

    /**
     * AppState is told about every resume and pause of this screen, each after the superclass
     * call.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppState.resume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppState.pause();
    }

    /**
     * Returns the whole group that contains the given number, the number itself included; the case
     * labels leading to each return hold the same members as the returned array, in the same
     * order. Groups have four, six or eight members: "128" gives the eight from "123" to "678",
     * and "555" gives "000", "500", "550" and "555". Matching is an exact string comparison, so
     * "12", " 128" or any number in no group gives an empty array, and a null argument throws
     * NullPointerException from the switch.
     */
    public final String[] getFamily(String number) {
        switch (number) {
            case "000":
            case "500":
            case "550":
            case "555":
                return new String[]{"000", "500", "550", "555"};

            case "100":
            case "150":
            case "155":
            case "556":
            case "560":
            case "600":
                return new String[]{"100", "150", "155", "556", "560", "600"};

            case "110":
            case "115":
            case "156":
            case "160":
            case "566":
            case "660":
                return new String[]{"110", "115", "156", "160", "566", "660"};

            case "111":
            case "116":
            case "166":
            case "666":
                return new String[]{"111", "116", "166", "666"};

            case "112":
            case "117":
            case "126":
            case "167":
            case "266":
            case "667":
                return new String[]{"112", "117", "126", "167", "266", "667"};

            case "113":
            case "118":
            case "136":
            case "168":
            case "366":
            case "668":
                return new String[]{"113", "118", "136", "168", "366", "668"};

            case "114":
            case "119":
            case "146":
            case "169":
            case "466":
            case "669":
                return new String[]{"114", "119", "146", "169", "466", "669"};

            case "120":
            case "125":
            case "157":
            case "170":
            case "256":
            case "260":
            case "567":
            case "670":
                return new String[]{"120", "125", "157", "170", "256", "260", "567", "670"};

            case "122":
            case "127":
            case "177":
            case "226":
            case "267":
            case "677":
                return new String[]{"122", "127", "177", "226", "267", "677"};

            case "123":
            case "128":
            case "137":
            case "178":
            case "236":
            case "268":
            case "367":
            case "678":
                return new String[]{"123", "128", "137", "178", "236", "268", "367", "678"};

            case "124":
            case "129":
            case "147":
            case "179":
            case "246":
            case "269":
            case "467":
            case "679":
                return new String[]{"124", "129", "147", "179", "246", "269", "467", "679"};

            case "130":
            case "135":
            case "158":
            case "180":
            case "356":
            case "360":
            case "568":
            case "680":
                return new String[]{"130", "135", "158", "180", "356", "360", "568", "680"};

            case "133":
            case "138":
            case "188":
            case "336":
            case "368":
            case "688":
                return new String[]{"133", "138", "188", "336", "368", "688"};

            case "134":
            case "139":
            case "148":
            case "189":
            case "346":
            case "369":
            case "468":
            case "689":
                return new String[]{"134", "139", "148", "189", "346", "369", "468", "689"};

            case "140":
            case "145":
            case "159":
            case "190":
            case "456":
            case "460":
            case "569":
            case "690":
                return new String[]{"140", "145", "159", "190", "456", "460", "569", "690"};

            case "144":
            case "149":
            case "199":
            case "446":
            case "469":
            case "699":
                return new String[]{"144", "149", "199", "446", "469", "699"};

            case "200":
            case "250":
            case "255":
            case "557":
            case "570":
            case "700":
                return new String[]{"200", "250", "255", "557", "570", "700"};

            case "220":
            case "225":
            case "257":
            case "270":
            case "577":
            case "770":
                return new String[]{"220", "225", "257", "270", "577", "770"};

            case "222":
            case "227":
            case "277":
            case "777":
                return new String[]{"222", "227", "277", "777"};

            case "223":
            case "228":
            case "237":
            case "278":
            case "377":
            case "778":
                return new String[]{"223", "228", "237", "278", "377", "778"};

            case "224":
            case "229":
            case "247":
            case "279":
            case "477":
            case "779":
                return new String[]{"224", "229", "247", "279", "477", "779"};

            case "230":
            case "235":
            case "258":
            case "280":
            case "357":
            case "370":
            case "578":
            case "780":
                return new String[]{"230", "235", "258", "280", "357", "370", "578", "780"};

            case "233":
            case "238":
            case "288":
            case "337":
            case "378":
            case "788":
                return new String[]{"233", "238", "288", "337", "378", "788"};

            case "234":
            case "239":
            case "248":
            case "289":
            case "347":
            case "379":
            case "478":
            case "789":
                return new String[]{"234", "239", "248", "289", "347", "379", "478", "789"};

            case "240":
            case "245":
            case "259":
            case "290":
            case "457":
            case "470":
            case "579":
            case "790":
                return new String[]{"240", "245", "259", "290", "457", "470", "579", "790"};

            case "244":
            case "249":
            case "299":
            case "447":
            case "479":
            case "799":
                return new String[]{"244", "249", "299", "447", "479", "799"};

            case "300":
            case "350":
            case "355":
            case "558":
            case "580":
            case "800":
                return new String[]{"300", "350", "355", "558", "580", "800"};

            case "330":
            case "335":
            case "358":
            case "380":
            case "588":
            case "880":
                return new String[]{"330", "335", "358", "380", "588", "880"};

            case "333":
            case "338":
            case "388":
            case "888":
                return new String[]{"333", "338", "388", "888"};

            case "334":
            case "339":
            case "348":
            case "389":
            case "488":
            case "889":
                return new String[]{"334", "339", "348", "389", "488", "889"};

            case "340":
            case "345":
            case "359":
            case "390":
            case "458":
            case "480":
            case "589":
            case "890":
                return new String[]{"340", "345", "359", "390", "458", "480", "589", "890"};

            case "344":
            case "349":
            case "399":
            case "448":
            case "489":
            case "899":
                return new String[]{"344", "349", "399", "448", "489", "899"};

            case "400":
            case "450":
            case "455":
            case "559":
            case "590":
            case "900":
                return new String[]{"400", "450", "455", "559", "590", "900"};

            case "440":
            case "445":
            case "459":
            case "490":
            case "599":
            case "990":
                return new String[]{"440", "445", "459", "490", "599", "990"};

            case "444":
            case "449":
            case "499":
            case "999":
                return new String[]{"444", "449", "499", "999"};

        }

        return new String[]{};
    }

}
