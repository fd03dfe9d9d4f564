/*
 * Builds a screen that lists class 10 maths PDF entries in a scrolling list, with a side drawer
 * for rating, sharing and opening policy pages, and a toolbar search box. onCreate fills a list of
 * Product entries, each with a title, an image resource and a download URL, and gives it to a
 * ProductAdapter shown by a vertical RecyclerView. onCreateOptionsMenu then adds the search box,
 * whose text changes go to that same adapter's filter, so the adapter must already exist when the
 * menu is built. Pressing back opens SecoundActivity and closes this screen instead of returning
 * to the previous one.
 */
package com.ixvavex.krisnakrisna;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MathsActivity_10 extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Set in onCreate and read by the search listener; Android builds the options menu after
     * onCreate, so the listener never sees it unset.
     */
    ProductAdapter adapter;
    List<Product> productList;
    ActionBarDrawerToggle actionBarDrawerToggle;
    DrawerLayout drawerLayout;
    Toolbar toolbar;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, since those lookups search this inflated
        // layout and would return null without it.
        setContentView(R.layout.drawerlayout);

        recyclerView=findViewById(R.id.recyclerView);
        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar lets the menu from onCreateOptionsMenu appear on it
        // and gives the drawer toggle a home button to draw its icon on.
        setSupportActionBar(toolbar);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setItemIconTintList(null);//keeps the original colors of the navigation view icons
        drawerLayout=findViewById(R.id.drawer);
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        actionBarDrawerToggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.open,R.string.close);
        // Registering the toggle as a drawer listener lets its icon follow the drawer while it
        // slides; syncState then sets the icon to match the drawer's current state, closed at
        // start.
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Ids not listed here match no case and do nothing, but still reach the return
                // below.
                switch (item.getItemId()){
                    case R.id.nav_rate:
                        try {
                            // The market scheme is handled only by a store app; if none is
                            // installed, startActivity throws ActivityNotFoundException, which the
                            // broad catch below turns into the web fallback.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName())));
                        }
                        catch (Exception e){
                            // no store app installed, fall back to the web page
                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));
                        }
                        break;
                    case R.id.nav_share:
                        // ACTION_SEND with a text/plain type offers the message to any app that
                        // accepts plain text.
                        Intent intent= new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT,"Oncemore");
                        String app_url="the great app ";
                        // The shared link uses a fixed package id rather than getPackageName() as
                        // the rate branch does, so the text reads "the great app " followed by
                        // that store page URL.
                        app_url=app_url+"https://play.google.com/store/apps/details?id=" +
                                "com.ixvavex.krisnakrisna";
                        intent.putExtra(Intent.EXTRA_TEXT,app_url);
                        // createChooser shows the app picker on every share instead of reusing a
                        // remembered default.
                        startActivity(Intent.createChooser(intent,"choose one"));
                        break;
                    case R.id.nav_privacy_policy:
                        // Opened in whatever app handles https links, usually a browser.
                        Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-pages.example/privacy.html"));
                        startActivity(privacy);
                        break;
                    case R.id.nav_terms_conditions:
                        Intent terms = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-pages.example/terms.html"));
                        startActivity(terms);
                        break;
                }
                // Returning true for every id tells the NavigationView the tap was handled, so the
                // item is shown as selected.
                return true;
            }
        });
        // The list is rebuilt on every onCreate, and the order of the add calls is the order shown
        // on screen: planning papers first, then chapters, then past papers.
        productList =new ArrayList<>();
        // Every entry uses the same first argument, 1, and the same drawable; only the title and
        // URL differ from row to row.
        productList.add(new Product(1,"Blue print",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fmaths%20blue%20print.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Model paper 1,2",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fmaths%20Model%20Paper%20new.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Expected 1,2",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2FMaths%20Exepted%20paper%20new.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN "));
        productList.add(new Product(1,"Real Numbers",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.1%20Real%20numbers.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Polynomials",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.2%20polynomials.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Pair of Linear in two variables",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.3%20pair%20of%20linear%20of%20two.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Quadratic Equations",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.4%20quadratic%20equations.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Arithmetic Progression",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.5%20Arthmetic%20progressive.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Triangle",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.6%20Triangle.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Coordinate Geometry",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.7%20coordnate%20geomectry.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Introduction to Trigonometry",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.8%20Introduction%20to%20trignometry.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Some Application Of Trigonometry",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.9%20applicationof%20trignomectric.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Circles",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.10%20circle.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Construction",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fimagech.13%20surface%20area%20of%20volumes.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Area Related to circle",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.12%20related%20to%20circle.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Surface Area of Volume",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.13%20surface%20area%20of%20volumes.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Statistics",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.14%20statics.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Probability",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fch.15%20probability.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // The last four entries are yearly papers, added after all the chapters.
        productList.add(new Product(1,"2019 paper",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fpaper%202019.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"2020 paper",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fpaper%202020.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"2021 paper",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fpaper%202021.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"2022 paper",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fmaths%2010%2Fpaper%202022.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        // The adapter receives this list object; narrowing rows by search text happens inside the
        // adapter, not in this class.
        adapter = new ProductAdapter(this, productList);
        recyclerView.setAdapter(adapter);
        // Declares that changes in the adapter's content do not change the RecyclerView's own
        // size, so it can skip a full re-measure when items change.
        recyclerView.setHasFixedSize(true);
        // LinearLayoutManager lays rows out vertically by default, one under another.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Animation animation= AnimationUtils.loadAnimation(this,R.anim.anim_about_card_show);
        RelativeLayout rl= findViewById(R.id.rl);
        // setAnimation only schedules the animation; it starts the next time the list draws, which
        // here is its first layout.
        recyclerView.setAnimation(animation);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu,menu);
        // The search item and its action view come from the menu resource; the cast throws if that
        // resource declares a different action view class.
        MenuItem menuItem =menu.findItem(R.id.search);
        SearchView searchView=(SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false lets the SearchView do its default action on submit, since
                // filtering already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s)  {
                // Runs on each keystroke, including an empty string when the box is cleared;
                // Filter.filter works on a background thread and posts its results back to the UI
                // thread, so quick typing can queue several filter passes.
                adapter.getFilter().filter(s);
                return false;
            }
        });
        // Activity's implementation returns true, which makes the inflated menu visible.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onBackPressed(){
        // Back does not call super: it starts SecoundActivity and finishes this screen.
        startActivity(new Intent(this, SecoundActivity.class));
        // Finishing removes this screen from the back stack, so pressing back in SecoundActivity
        // does not bring it back.
        finish();
    }
}
