/*
 * Shows a menu of health-tip categories in one of two languages and opens the tip list screen for
 * the chosen category. onCreate reads a stored boolean to decide whether the English button group
 * or the Bangla button group is visible, and it wires only that group's buttons. The two toggle
 * labels can later swap the visible group and wire the other group's buttons. Each category button
 * starts Khaddo with a numeric searchKey, a title and the "activity" extra this screen received,
 * then finishes this screen; that same extra decides where back and the toolbar up arrow lead.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrira.patientaid.activities.healthTips.Khaddo;
import com.talrira.patientaid.app.main.MainActivity;

/**
 * Runs as a full activity, not a fragment, so callers start it with an Intent that carries the
 * string extra "activity".
 */
public class TipFragment extends AppCompatActivity {
    /**
     * Both fonts are built from assets in onCreate; face is applied to every category button and
     * to both toggle labels.
     */
    Typeface face,awsom_face;
    private Button btnFitness,btnFood,btnKhaddo,btnBayam,btnRog,btnSwastho,btnPrathomik,btnMaShishu,btnMotherChild,btnFirstAid,btnHealthAdvice,btnDiseases;
    /**
     * Language flag: true selects the English group and false the Bangla group. It is read only
     * once, in onCreate, and the toggle handlers never update it.
     */
    private Boolean togg;
    /**
     * sss is made visible together with the Bangla-mode buttons (btnKhaddo and the others wired in
     * that branch), and ssss with the English-mode buttons; after onCreate exactly one of the two
     * is shown.
     */
    private LinearLayout ss,sss,ssss;
    private TextView toggleBangla,toggleEnglish;
    /**
     * Caller tag taken from the launching Intent. It is forwarded unchanged to every Khaddo launch
     * and compared with "0" and "1" when deciding where back navigation goes.
     */
    private String activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_fragment);
        // Installing the toolbar as the action bar is what makes the home-as-up arrow arrive in
        // onOptionsItemSelected as android.R.id.home.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Health Tips");

        // The file name "PatientAid" and the key "togg" must match whatever stores the language
        // choice. The default of true means English when nothing has been stored yet.
        SharedPreferences sharedPrefTog=getSharedPreferences("PatientAid", Context.MODE_PRIVATE);
        togg=sharedPrefTog.getBoolean("togg",true);
        // Kept in a field so the anonymous click listeners and the key and menu handlers can read
        // it later.
        activity = getIntent().getStringExtra("activity");

        face=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face=Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");



        ss=(LinearLayout)findViewById(R.id.ss);
        sss=(LinearLayout)findViewById(R.id.sss);
        ssss=(LinearLayout)findViewById(R.id.ssss);
        toggleEnglish=(TextView)findViewById(R.id.txEnglish);
        toggleBangla=(TextView)findViewById(R.id.txBangla);

        // Twelve buttons in all: six are wired in Bangla mode (Khaddo, Bayam, Rog, Swastho,
        // Prathomik, MaShishu) and six in English mode (Food, Fitness, Diseases, HealthAdvice,
        // FirstAid, MotherChild).
        btnKhaddo=(Button)findViewById(R.id.btnKhaddo);
        btnBayam=(Button)findViewById(R.id.btnBayam);
        btnRog=(Button)findViewById(R.id.btnRog);
        btnSwastho=(Button)findViewById(R.id.btnSwastho);
        btnPrathomik=(Button)findViewById(R.id.btnPrathomik);
        btnMaShishu=(Button)findViewById(R.id.btnMaShishu);
        btnMotherChild=(Button)findViewById(R.id.btnMotherChild);
        btnFirstAid=(Button)findViewById(R.id.btnFirstAid);
        btnHealthAdvice=(Button)findViewById(R.id.btnHealthAdvice);
        btnDiseases=(Button)findViewById(R.id.btnDiseases);
        btnFitness=(Button)findViewById(R.id.btnFitness);
        btnFood=(Button)findViewById(R.id.btnFood);


        btnKhaddo.setTypeface(face);
        btnBayam.setTypeface(face);
        btnRog.setTypeface(face);
        btnSwastho.setTypeface(face);
        btnPrathomik.setTypeface(face);
        btnMaShishu.setTypeface(face);
        btnMotherChild.setTypeface(face);
        btnFirstAid.setTypeface(face);
        btnHealthAdvice.setTypeface(face);
        btnDiseases.setTypeface(face);
        btnFitness.setTypeface(face);
        btnFood.setTypeface(face);
        toggleEnglish.setTypeface(face);
        toggleBangla.setTypeface(face);




        // getBoolean never returns null, so exactly one branch runs. Only that branch's buttons
        // get click listeners here; the other group's buttons have none until the matching toggle
        // label is tapped.
        if(togg==true){


            // The active toggle is drawn with a green background and white text, and the inactive
            // one with white and black. The toggle handlers below repeat the same colour pairs, so
            // a change to the colours must be made in all four places.
            toggleEnglish.setBackgroundColor(Color.parseColor("#058b67"));
            toggleEnglish.setTextColor(Color.parseColor("#ffffff"));
            toggleBangla.setBackgroundColor(Color.parseColor("#ffffff"));
            toggleBangla.setTextColor(Color.parseColor("#000000"));




            // GONE rather than INVISIBLE, so the hidden group takes no space in the layout.
            ssss.setVisibility(View.VISIBLE);
            sss.setVisibility(View.GONE);
            // English categories use searchKey 5 through 10, sent to Khaddo as an int extra. For
            // example, tapping Food sends searchKey 5, the title "Food & Nutrition" and the
            // forwarded caller tag.
            btnFood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(TipFragment.this,Khaddo.class);
                    intent.putExtra("searchKey",5);
                    intent.putExtra("activity", activity);
                    intent.putExtra("tipsName","Food & Nutrition");
                    startActivity(intent);
                    // Called right after startActivity so that the slide-in-from-right animation
                    // applies to this transition.
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    // Finishing removes this menu from the back stack, so leaving Khaddo does not
                    // return here; forwarding the activity extra keeps the caller tag available to
                    // Khaddo.
                    finish();
                }
            });

            btnFitness.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(TipFragment.this,Khaddo.class);
                    intent.putExtra("searchKey",6);
                    intent.putExtra("activity",activity);
                    intent.putExtra("tipsName","Exercise & Fitness");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });

            btnDiseases.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(TipFragment.this,Khaddo.class);
                    intent.putExtra("searchKey",7);
                    intent.putExtra("activity", activity);
                    intent.putExtra("tipsName","Disease & Condition");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });

            btnHealthAdvice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(TipFragment.this,Khaddo.class);
                    intent.putExtra("searchKey",8);
                    intent.putExtra("activity", activity);
                    intent.putExtra("tipsName","Health Advice");

                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });

            btnFirstAid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(TipFragment.this,Khaddo.class);
                    intent.putExtra("searchKey",9);
                    intent.putExtra("activity", activity);
                    intent.putExtra("tipsName","First Aid");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });

            // Last English category, searchKey 10. Its key and title must stay in step with the
            // copy of this listener in the toggleEnglish handler.
            btnMotherChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(TipFragment.this,Khaddo.class);
                    intent.putExtra("searchKey",10);
                    intent.putExtra("activity", activity);
                    intent.putExtra("tipsName","Mother & Child Health");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });

        }
        else if(togg==false){

            // Bangla mode mirrors the English branch, with the two toggle colour pairs swapped and
            // sss shown instead of ssss.
            toggleBangla.setBackgroundColor(Color.parseColor("#058b67"));
            toggleBangla.setTextColor(Color.parseColor("#ffffff"));
            toggleEnglish.setBackgroundColor(Color.parseColor("#ffffff"));
            toggleEnglish.setTextColor(Color.parseColor("#000000"));

            sss.setVisibility(View.VISIBLE);
            ssss.setVisibility(View.GONE);
            // Bangla categories use searchKey 11 through 16. They are wired in the same order as
            // the English ones, and each key is six more than the English key at the same
            // position, for example Food 5 and Khaddo 11, or MotherChild 10 and MaShishu 16.
            btnKhaddo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(TipFragment.this,Khaddo.class);
                    intent.putExtra("searchKey",11);
                    intent.putExtra("activity", activity);
                    // Titles in this group are Bangla strings, passed to Khaddo exactly as
                    // written, trailing space included.
                    intent.putExtra("tipsName","খাদ্য ও পুষ্টি ");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });

            btnBayam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(TipFragment.this,Khaddo.class);
                    intent.putExtra("searchKey",12);
                    intent.putExtra("activity",activity);
                    // This title is written with Unicode escapes instead of literal characters.
                    // Java resolves the escapes at compile time, so Khaddo receives an ordinary
                    // String, just as it does from the other listeners.
                    intent.putExtra("tipsName","\u09ac\u09cd\u09af\u09be\u09df\u09be\u09ae \u0993 \u0996\u09be\u09a6\u09cd\u09af \u09a8\u09bf\u09df\u09a8\u09cd\u09a4\u09cd\u09b0\u09a3 ");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });

            btnRog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(TipFragment.this,Khaddo.class);
                    intent.putExtra("searchKey",13);
                    intent.putExtra("activity", activity);
                    intent.putExtra("tipsName","রোগ ব্যাধি ");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });

            btnSwastho.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(TipFragment.this,Khaddo.class);
                    intent.putExtra("searchKey",14);
                    intent.putExtra("activity", activity);
                    intent.putExtra("tipsName","স্বাস্থ্য পরামর্শ ");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });

            btnPrathomik.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(TipFragment.this,Khaddo.class);
                    intent.putExtra("searchKey",15);
                    intent.putExtra("activity", activity);
                    intent.putExtra("tipsName","প্রাথমিক চিকিংসা ");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });

            btnMaShishu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(TipFragment.this,Khaddo.class);
                    intent.putExtra("searchKey",16);
                    intent.putExtra("activity", activity);
                    intent.putExtra("tipsName","মা ও শিশু স্বাস্থ্য ");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                    finish();
                }
            });
        }


        // Switches to English mode for this screen only. It neither reads nor writes togg or the
        // stored preference, so a relaunch or a configuration change that reruns onCreate returns
        // to the stored choice.
        toggleEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleEnglish.setBackgroundColor(Color.parseColor("#058b67"));
                toggleEnglish.setTextColor(Color.parseColor("#ffffff"));
                toggleBangla.setBackgroundColor(Color.parseColor("#ffffff"));
                toggleBangla.setTextColor(Color.parseColor("#000000"));
                // The Bangla container is hidden here, but its buttons keep any listeners they
                // already had; those buttons simply cannot be tapped while GONE.
                ssss.setVisibility(View.VISIBLE);
                sss.setVisibility(View.GONE);
                 // setOnClickListener keeps a single listener per view, so tapping the toggle
                 // repeatedly replaces these listeners instead of stacking them. Keys 5 through 10
                 // and their titles duplicate the English branch of onCreate, and any change must
                 // be made in both places.
                 btnFood.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TipFragment.this,Khaddo.class);
                        intent.putExtra("searchKey",5);
                        intent.putExtra("activity", activity);
                        intent.putExtra("tipsName","Food & Nutrition");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

                btnFitness.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TipFragment.this,Khaddo.class);
                        intent.putExtra("searchKey",6);
                        intent.putExtra("activity",activity);
                        intent.putExtra("tipsName","Exercise & Fitness");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

                btnDiseases.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TipFragment.this,Khaddo.class);
                        intent.putExtra("searchKey",7);
                        intent.putExtra("activity", activity);
                        intent.putExtra("tipsName","Disease & Condition");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

                btnHealthAdvice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TipFragment.this,Khaddo.class);
                        intent.putExtra("searchKey",8);
                        intent.putExtra("activity", activity);
                        intent.putExtra("tipsName","Health Advice");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

                btnFirstAid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TipFragment.this,Khaddo.class);
                        intent.putExtra("searchKey",9);
                        intent.putExtra("activity", activity);
                        intent.putExtra("tipsName","First Aid");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

                btnMotherChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TipFragment.this,Khaddo.class);
                        intent.putExtra("searchKey",10);
                        intent.putExtra("activity", activity);
                        intent.putExtra("tipsName","Mother & Child Health");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

            }
        });


        // Mirror of the English toggle handler. It shows the Bangla group and wires its six
        // buttons, again without touching the stored preference.
        toggleBangla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleBangla.setBackgroundColor(Color.parseColor("#058b67"));
                toggleBangla.setTextColor(Color.parseColor("#ffffff"));
                toggleEnglish.setBackgroundColor(Color.parseColor("#ffffff"));
                toggleEnglish.setTextColor(Color.parseColor("#000000"));

                sss.setVisibility(View.VISIBLE);
                ssss.setVisibility(View.GONE);

                // The same searchKey values 11 through 16 and the same titles as the Bangla branch
                // of onCreate; keep both copies identical.
                btnKhaddo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TipFragment.this,Khaddo.class);
                        intent.putExtra("searchKey",11);
                        intent.putExtra("activity", activity);
                        intent.putExtra("tipsName","খাদ্য ও পুষ্টি ");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

                btnBayam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TipFragment.this,Khaddo.class);
                        intent.putExtra("searchKey",12);
                        intent.putExtra("activity",activity);
                        intent.putExtra("tipsName","\u09ac\u09cd\u09af\u09be\u09df\u09be\u09ae \u0993 \u0996\u09be\u09a6\u09cd\u09af \u09a8\u09bf\u09df\u09a8\u09cd\u09a4\u09cd\u09b0\u09a3 ");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

                btnRog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TipFragment.this,Khaddo.class);
                        intent.putExtra("searchKey",13);
                        intent.putExtra("activity", activity);
                        intent.putExtra("tipsName","রোগ ব্যাধি ");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

                btnSwastho.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TipFragment.this,Khaddo.class);
                        intent.putExtra("searchKey",14);
                        intent.putExtra("activity", activity);
                        intent.putExtra("tipsName","স্বাস্থ্য পরামর্শ ");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

                btnPrathomik.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TipFragment.this,Khaddo.class);
                        intent.putExtra("searchKey",15);
                        intent.putExtra("activity", activity);
                        intent.putExtra("tipsName","প্রাথমিক চিকিংসা ");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

                btnMaShishu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TipFragment.this,Khaddo.class);
                        intent.putExtra("searchKey",16);
                        intent.putExtra("activity", activity);
                        intent.putExtra("tipsName","মা ও শিশু স্বাস্থ্য ");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);
                        finish();
                    }
                });

            }
        });



    }

    /**
     * Hardware back follows the same caller-tag rules as the toolbar up arrow in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // "0" only finishes, returning to whatever activity sits below this one. "1"
            // explicitly reopens MainActivity. For any other value this block does nothing.
            if (activity.equals("0")){
                finish();
            }else if (activity.equals("1")){
                Intent intent = new Intent(TipFragment.this,MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity
                // instance in the task, so the user lands on MainActivity rather than a new copy
                // stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // The left_in and left_out animations give a slide back toward the left, opposite
                // in direction to the right_in and right_out animations used when a category is
                // opened.
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
            }
        }
        // Reached for every key, including back after the branches above have run, so the
        // superclass still receives the back event.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the home (up arrow) item is handled here; it applies the same "0" and "1" rules as
     * onKeyDown.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:

                if (activity.equals("0")){
                    finish();
                }else if (activity.equals("1")){
                    Intent intent = new Intent(TipFragment.this,MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    finish();
                }

                // Returns false after handling home, so the item is reported as not consumed even
                // though navigation has already started.
                return false;

        }
        // Any other menu item is passed to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
