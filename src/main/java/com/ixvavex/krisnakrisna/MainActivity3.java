/*
 * Shows a searchable list of chemistry study files under a toolbar with a navigation drawer.
 * onCreate sets up the drawer, sends its menu items to outside apps through intents, fills
 * productList with fixed entries and gives that list to a ProductAdapter on the RecyclerView.
 * onCreateOptionsMenu runs after that. It attaches a SearchView whose text changes go to the same
 * adapter's filter, so the adapter field must already be set. Back leads to SecoundActivity and
 * closes this screen.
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
 * All fields are assigned in onCreate and read later by the menu and search callbacks. Nothing
 * here saves them, so each onCreate rebuilds the list from the fixed entries.
 */
public class MainActivity3 extends AppCompatActivity {
    RecyclerView recyclerView;
    ProductAdapter adapter ;
    /**
     * The list the adapter is built from. It is created and filled once per onCreate, and no other
     * code in this class changes it.
     */
    List<Product> productList;
    Toolbar toolbar;
    ActionBarDrawerToggle actionBarDrawerToggle;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    /**
     * Order matters here. The layout must be set before any findViewById call, and the toolbar
     * must be the support action bar before the drawer toggle is built on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawerlayout);
        recyclerView  = findViewById(R.id.recyclerView);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        navigationView = findViewById(R.id.navigation_view);
        // Passing null turns off the drawer's icon tint, so menu icons keep the colors of their
        // own drawables.
        navigationView.setItemIconTintList(null);
        drawerLayout = findViewById(R.id.drawer);
        // Links the toolbar's navigation button to the drawer. The two string resources are the
        // accessibility descriptions for opening and closing it.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.open,R.string.close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState makes the toolbar indicator match the drawer's current open or closed state.
        // Without it the icon can show the wrong state at start.
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // An id not listed below does nothing, but the method still returns true, so the
                // tapped item is still shown as selected.
                switch (item.getItemId()) {
                    case R.id.nav_rate:
                        try {
                            // Tries the store app first. If no installed app handles the market
                            // scheme, startActivity throws and the catch block opens the same
                            // listing as a web page.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        break;
                    case R.id.nav_share:
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Oncemore");
                        // The link uses a fixed package string rather than getPackageName(), so it
                        // names that package whatever the running application id is.
                        String shareMessage = "the great app "+ "https://play.google.com/store/apps/details?id="+ "com.ixvavex.krisnakrisna" ;
                        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        // A chooser makes the system show the app picker each time instead of
                        // using a saved default share target.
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
        // Every entry gets 1 as its first argument and the same drawable. Entries differ only in
        // title and file address, and the list order is the display order.
        productList = new ArrayList<>();
        productList.add(
                new Product(1,"Blue print",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/chemistery%2Fblue%20print.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Model paper-1,2",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/chemistery%2Fmodel%20paper%201%2C2.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Exepeted paper-1,2",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/chemistery%2Fexepted%20papre%201%2C2.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Solid State",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/chemistery%2Fchapter%201.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Solution",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/chemistery%2Fchapter%202.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Electro Chemistry",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/chemistery%2Fchapetr%203.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        // From this entry to the end of the list, every item has the same file address, so all
        // these titles open one shared document.
        productList.add(
                new Product(1,"Chemical Chemistry",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Surface Chemistry",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Principal and Processes of Extraction of Elements",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"P-block Elements-1,2",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"d-amd f-block Elements ",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Co-ordination Compounds",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Haloalkanes Haloarenes",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Alcohols,Phenols and Ethers",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Amine",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Bio-molecules",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Polymers",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
        productList.add(
                new Product(1,"Chemistry in EveryDay Life",R.drawable.qb,"https://firebasestorage.googleapis.com/v0/b/example-app-00000.appspot.com/o/Available%20%20%20in%20%207%20days%20%20with%20other%20class%20%20books.pdf?alt=media&token=DOWNLOAD_TOKEN"));
       // The adapter is built only after the list is complete. It is also the object the search
       // listener filters later, so it must be assigned before the options menu is created.
       adapter = new ProductAdapter(MainActivity3.this,productList);
       recyclerView.setAdapter(adapter);
       // Tells the RecyclerView that adapter changes never change its own size. It can then skip a
       // full relayout when filtering changes the items.
       recyclerView.setHasFixedSize(true);
       // A RecyclerView shows no items without a layout manager. This one stacks them in one
       // vertical column.
       recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The animation is loaded here and attached to the list at the end of onCreate, so it runs
        // when the list is first drawn.
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.anim_about_card_show);

        // The relative layout with id "rl" is looked up but not used
        RelativeLayout relativeLayout
                = findViewById(R.id.rl);

        // The show animation is applied to the list
        recyclerView.setAnimation(animation);


    }
    /**
     * The framework calls this after onCreate. That is why the adapter field is already set when
     * the listener below uses it.
     */
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu,menu);
        MenuItem item = menu.findItem(R.id.search);
        // The cast requires the search item's action view to be the framework SearchView. Any
        // other action view class in the menu resource throws ClassCastException here.
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView handle submit in its default way. The list
                // was already filtered while the user typed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change is sent to the adapter's filter, and that includes clearing
                // the field to empty text. The adapter decides which items match.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        // The superclass returns true for a normal activity, which lets the inflated menu be
        // shown.
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Back opens SecoundActivity instead of calling super, and finishes this activity.
     */
    public void onBackPressed() {
        Intent intent = new Intent(MainActivity3.this, SecoundActivity.class);
        startActivity(intent);
        // finish takes this screen off the back stack, so going back from SecoundActivity does not
        // return here.
        finish();
    }
}
