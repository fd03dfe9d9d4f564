/*
 * Builds a fixed list of 25 Product entries, each with a title, the drawable R.drawable.ppp and a
 * link to a PDF in Firebase Storage, and hands the list to ProductAdapter, which feeds a vertical
 * RecyclerView. A navigation drawer attached to the toolbar offers four actions: privacy policy,
 * rate, share and terms. The toolbar also has a search box whose text is passed to the adapter's
 * filter on every change. onCreate must run before the search listener fires, because that
 * listener reads the adapter field set there. Back navigation is replaced by a jump to
 * SecoundActivity.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class Msanskrit_10 extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Filled once per onCreate, so a configuration change that recreates the activity rebuilds it
     * from scratch.
     */
    List<Product> productList;
    /**
     * Shared between onCreate and the search listener; it stays null until onCreate assigns it
     * after the list is complete.
     */
    ProductAdapter adapter;
    NavigationView navigationView;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle actionBarDrawerToggle;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawerlayout resource must contain the ids recyclerView, toolbar, navigation_view,
        // drawer and rl, because each findViewById result below is used without a null check.
        setContentView(R.layout.drawerlayout);
        recyclerView = findViewById(R.id.recyclerView);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before the toggle is built, so the toggle's drawer
        // icon and the options menu from onCreateOptionsMenu both land on this toolbar.
        setSupportActionBar(toolbar);
        navigationView = findViewById(R.id.navigation_view);
        // A null tint list keeps each drawer menu icon in its own colors instead of the navigation
        // view's default tint.
        navigationView.setItemIconTintList(null);
        drawerLayout = findViewById(R.id.drawer);
        // The toggle is registered as a drawer listener so its toolbar icon animates as the drawer
        // opens and closes. R.string.open and R.string.close serve as the accessibility
        // descriptions for those two states.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.open,R.string.close);drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Aligns the icon with the drawer's current open or closed state; without this call the
        // icon can show the wrong state until the drawer first moves.
        actionBarDrawerToggle.syncState();


        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Ids not matched by any case fall through and still return true, which marks the
                // tapped item as selected.
                switch (menuItem.getItemId()){
                    case R.id.nav_privacy_policy:
                        Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/app/privacy.html"));
                        startActivity(privacy);
                        break;

                    case R.id.nav_rate:

                        try {
                            // The market: scheme targets an installed store app. If no app handles
                            // it, startActivity throws ActivityNotFoundException and the catch
                            // retries with the web store page. For example, package
                            // com.ixvavex.krisnakrisna yields details?id=com.ixvavex.krisnakrisna
                            // in both forms.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName())));
                        }
                        catch (Exception e){
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));
                        }
                        break;

                    case R.id.nav_share:
                        // ACTION_SEND with text/plain lets any text-sharing app receive the
                        // message. Wrapping it in createChooser shows the app picker every time
                        // instead of reusing a remembered default.
                        Intent i= new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_SUBJECT,"Oncemore");
                        String appLink = "the great app ";
                        // The package name is a fixed string here, while the rate item uses
                        // getPackageName().
                        appLink+="https://play.google.com/store/apps/details?id="+"com.ixvavex.krisnakrisna";

                        i.putExtra(Intent.EXTRA_TEXT,appLink);
                        startActivity(Intent.createChooser(i,"choose one"));
                        break;

                    case R.id.nav_terms_conditions:
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/app/terms.html"));
                        startActivity(intent);
                        break;
                }return  true;
            }
        });
        // There are 25 entries: the blueprint, the two paper sets, then Eekai 1 through 16 and 18
        // through 23. Each one uses the same first argument and drawable, and differs only in its
        // title and link.
        productList=new ArrayList<>();
        productList.add(
                new Product(1,"bLUE PRINT", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2FBlue%20print.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Model  PAPER 1,2 ", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Fmodel%20paper%201%2C2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Expected Paper 1,2 ", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2FExpected%20paper%201%2C2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 1", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%201.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 2 ", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%202.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 3", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%203.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 4", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%204.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN" ) );
        productList.add(
                new Product(1,"Eekai 5", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%205.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN" ) );
        productList.add(
                new Product(1,"Eekai 6",R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%206.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN" ) );
        productList.add(
                new Product(1,"Eekai 7", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%207.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 8", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%208.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 9", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%209.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN" ) );
        productList.add(
                new Product(1,"Eekai 10", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2010.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 11", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2011.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 12", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2012.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 13", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2013.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 14", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2014.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 15", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2015.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 16", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2016.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 18", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2018.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 19", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2019.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 20", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2020.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 21", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2021.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 22", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2022.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));
        productList.add(
                new Product(1,"Eekai 23", R.drawable.ppp, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsanskrit%2010%2Feekai%2023.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"  ));

        // The adapter is created only after every add call, so it receives the complete list.
        adapter = new ProductAdapter(this,productList);
        recyclerView.setAdapter(adapter);
        // Declares that changes to the adapter's contents do not change the RecyclerView's own
        // size, so the RecyclerView can skip re-measuring itself when the filter updates the list.
        recyclerView.setHasFixedSize(true);
        // Without a layout manager the RecyclerView lays out no items, so this line is what makes
        // the rows appear, stacked vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Animation animation= AnimationUtils.loadAnimation(this,R.anim.anim_about_card_show);
        RelativeLayout relativeLayout=findViewById(R.id.rl);
        // The animation is attached rather than started, so it plays when the list is next drawn,
        // which is its first appearance on screen.
        recyclerView.setAnimation(animation);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // R.menu.menu must define an item with id search whose action view is an
        // android.widget.SearchView. A null action view would throw at setOnQueryTextListener, and
        // any other SearchView class would fail the cast.
        getMenuInflater().inflate(R.menu.menu,menu);
        MenuItem menuItem = menu.findItem(R.id.search);
        SearchView searchView=(SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit key to SearchView's default handling.
                // Filtering needs nothing extra here because it already happened on each text
                // change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke, including the empty string when the box is cleared.
                // Filter.filter works asynchronously, so the list updates after this method
                // returns.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        // The superclass result is returned unchanged, so the inflated menu, including the search
        // item, is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {

        // Back always starts SecoundActivity and finishes this activity; super is not called.
        startActivity(new Intent(this,SecoundActivity.class));
        // Without finish, this activity would remain on the back stack beneath the new
        // SecoundActivity.
        finish();
    }
}
