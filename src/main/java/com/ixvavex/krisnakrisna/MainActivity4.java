/*
 * Shows a searchable list of English study files under a toolbar with a navigation drawer.
 * onCreate wires the drawer, sends drawer taps to outside apps through intents, builds productList
 * from fixed entries and shows it through a ProductAdapter on the RecyclerView. Later,
 * onCreateOptionsMenu connects a SearchView whose text goes to that adapter's filter, so onCreate
 * must have assigned the adapter first. Back opens SecoundActivity and ends this activity.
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

/**
 * The fields are set during onCreate and used afterwards by the menu and search callbacks. No
 * state is saved, so recreating the activity rebuilds the list from the fixed entries.
 */
public class MainActivity4 extends AppCompatActivity {
    RecyclerView recyclerView;
    ProductAdapter adapter ;
    /**
     * The list the adapter is given. It is created and filled once in each onCreate call and is
     * not changed by other code here.
     */
    List<Product> productList;
    Toolbar toolbar;
    ActionBarDrawerToggle actionBarDrawerToggle;
    DrawerLayout drawerLayout;
    NavigationView navigationView;

    /**
     * setContentView must come before the findViewById calls. setSupportActionBar must come before
     * the toolbar is given to the drawer toggle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawerlayout);
        recyclerView  = findViewById(R.id.recyclerView);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        navigationView = findViewById(R.id.navigation_view);
        // A null tint list stops the drawer from recoloring menu icons, so each drawable keeps its
        // own colors.
        navigationView.setItemIconTintList(null);
        drawerLayout = findViewById(R.id.drawer);
        // Makes the toolbar's navigation button open and close the drawer. The open and close
        // strings are read out by accessibility services.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.open,R.string.close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Brings the toolbar indicator in line with the drawer's current state. Without it the
        // icon may not match at start.
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // An unmatched id does nothing, yet true is still returned, so the item is still
                // marked selected.
                switch (item.getItemId()) {
                        case R.id.nav_rate:
                        try {
                            // Opens the store app listing for this package. If no app handles the
                            // market scheme, the exception is caught and the web listing opens
                            // instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        break;
                    case R.id.nav_share:
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Oncemore");
                        // The shared link has a fixed package string, not the value
                        // getPackageName() returns at runtime.
                        String shareMessage = "the great app "+ "https://play.google.com/store/apps/details?id="+ "com.ixvavex.krisnakrisna" ;
                        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        // createChooser makes the system ask which app to share with every time,
                        // even if the user set a default.
                        startActivity(Intent.createChooser(intent,"choose one"));
                        break;
                    case R.id.nav_privacy_policy:
                        Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pages.flycricket.io/pariksha-bodh/privacy.html"));
                        startActivity(privacy);
                        break;
                    case R.id.nav_terms_conditions:
                        Intent terms = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pages.flycricket.io/pariksha-bodh/terms.html"));
                        startActivity(terms);
                        break;
                }
                return true;
            }});
        // Each entry passes 1 and the same drawable, so only the title and file address change
        // from one entry to the next. Adding order is display order.
        productList = new ArrayList<>();
        productList.add(
                new Product(1,"Blue print ",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/english%2Fblue%20print.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Model paper-1,2,3,4 ",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/english%2Fmodel%20paper%201%2C2%2C3%2C4.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Section A, part-1",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/english%2Fsection%20A%20%2Cpart%201.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Section A, part-2",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/english%2Fsection%20A%20%2Cpart%202.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"section A,part-3",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/english%2Fsection%20A%20%2Cpart%203.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"section B, part-1",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/english%2Fsection%20B%20part%201.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Section B, part-2",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/english%2Fsection%20B%20part%202.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"section B,part-3",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/english%2Fsection%20B%20part%203.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"letter",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/english%2Fletter%20writting.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Grammar",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/english%2Fgrammer.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        // This entry and every one after it share one file address, so all these titles open the
        // same document.
        productList.add(
                new Product(1,"Grammar Important Qusn",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"section C, part-1",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Section C, part-2 ",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Section C, part-3",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"section D, part-1",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"section D, part-2",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"section D, part-3",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"section D, part-4",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        // Created only after the list is filled. The search listener later filters this same
        // adapter, so the field must be set before the menu is built.
        adapter = new ProductAdapter(MainActivity4.this,productList);
        recyclerView.setAdapter(adapter);
        // Tells the RecyclerView that content changes from the adapter never change its size. It
        // can then skip a full relayout after each filter.
        recyclerView.setHasFixedSize(true);
        // Without a layout manager the RecyclerView lays out nothing. LinearLayoutManager places
        // items in one vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Loaded here and attached to the list at the end of onCreate, so the animation runs on
        // the list's first draw.
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.anim_about_card_show);

        // The relative layout with id "rl" is looked up but not used
        RelativeLayout relativeLayout
                = findViewById(R.id.rl);

        // The show animation is applied to the list
        recyclerView.setAnimation(animation);


    }
    /**
     * The framework calls this once onCreate has finished. The listener below therefore finds the
     * adapter already assigned.
     */
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu,menu);
        MenuItem item = menu.findItem(R.id.search);
        // The cast needs the search menu item's action view to be the framework SearchView. Any
        // other class in the menu resource throws ClassCastException.
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // false hands the submit back to the SearchView's default handling. Filtering has
                // already run as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change sends the current text to the adapter's filter, and this includes
                // clearing the field to an empty string. Matching is decided inside the adapter.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        // The superclass returns true for a normal activity, so the inflated menu is displayed.
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Starts SecoundActivity and finishes this one.
     */
    public void onBackPressed() {
        Intent intent = new Intent(MainActivity4.this, SecoundActivity.class);
        startActivity(intent);
        // With this activity finished, going back from SecoundActivity skips this screen.
        finish();
    }
}
