/*
 * Shows a scrollable list of downloadable PDF study documents, with a navigation drawer for the
 * privacy policy, rating, sharing and terms, and a toolbar search box that narrows the list.
 * onCreate binds the views, connects the drawer toggle and drawer item handler, then fills
 * productList and hands it to a ProductAdapter on the RecyclerView. onCreateOptionsMenu attaches a
 * SearchView whose text changes go to that adapter's filter, so adapter must already be set in
 * onCreate by the time the menu is built. Pressing back opens SecoundActivity and closes this
 * screen.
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
 * Suppresses every compiler and inspection warning for the whole class, so none of its warnings
 * appear in builds.
 */
@SuppressWarnings("ALL")
public class MEnglish_10 extends AppCompatActivity {

    /**
     * Backing data for the adapter; the order of the add calls in onCreate is the order rows
     * appear.
     */
    List<Product> productList;
    RecyclerView    recyclerView;
    NavigationView navigationView;
    ActionBarDrawerToggle actionBarDrawerToggle;
    DrawerLayout drawerLayout;
    Toolbar toolbar;
    /**
     * Shared by onCreate and the search listener; it stays null until onCreate creates it after
     * the list is filled.
     */
    ProductAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawerlayout);
        recyclerView=findViewById(R.id.recyclerView);
        toolbar=findViewById(R.id.toolbar);
        // The toolbar must become the action bar here, before the drawer toggle is built, so the
        // options menu and the toggle icon appear on it.
        setSupportActionBar(toolbar);
        navigationView=findViewById(R.id.navigation_view);
        // Passing null turns off the drawer's default tint, so item icons keep their own colours.
        navigationView.setItemIconTintList(null);
        drawerLayout=findViewById(R.id.drawer);

        // The toggle links the drawer to the toolbar's navigation icon; the open and close strings
        // are its accessibility descriptions.
        actionBarDrawerToggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.open,R.string.close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Syncs the icon with the drawer's current open or closed state; without this call the
        // indicator may not match the drawer.
        actionBarDrawerToggle.syncState();

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int id=item.getItemId();



                // Ids that match no case do nothing, but the handler still returns true.
                switch (id){
                    case R.id.nav_privacy_policy:
                        Intent privacy =new Intent(Intent.ACTION_VIEW, Uri.parse("https://pages.example/privacy.html"));
                        startActivity(privacy);

                        break;
                    case R.id.nav_rate:
                        // The market scheme needs an installed store app; if none handles it,
                        // startActivity throws ActivityNotFoundException, which the catch below
                        // turns into a browser link.
                        try{

                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName())));



                        }
                        catch (Exception e){
                            // no store app installed, fall back to the web listing
                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));

                        }
                        break;
                    case R.id.nav_share:
                        // A plain-text send intent; wrapping it in a chooser shows the app picker
                        // each time instead of reusing a default app.
                        Intent intent=new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT,"Oncemore");
                        // BuildConfig.APPLICATION_ID is "com.ixvavex.krisnakrisna", so the shared
                        // link ends in id=com.ixvavex.krisnakrisna.
                        intent.putExtra(Intent.EXTRA_TEXT,"the great app "+"https://play.google.com/store/apps/details?id="+BuildConfig.APPLICATION_ID);
                        startActivity(Intent.createChooser(intent,"choose one"));
                        break;
                    case R.id.nav_terms_conditions:
                        Intent terms =new Intent(Intent.ACTION_VIEW, Uri.parse("https://pages.example/terms.html"));
                        startActivity(terms);

                        break;
                }
                // Returning true marks the tapped item as handled and shows it as selected.
                return true;
            }
        });

        // Each entry gets an int, a display title, the same drawable and a download URL whose path
        // is percent-encoded, for example %20 for a space and %2F for the slash between folder
        // names.
        productList=new ArrayList<>();

        productList.add(new Product(1, "Blue Print", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fimages.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Model paper 1", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fmodel%20paper1.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Model paper 2", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fmodel%20paper%202.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Expected paper1 ", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fexpected%20paper%201.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Expected paper 2", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fexepted%20paper2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Unseen Passage,(Section-A)", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fsection%20A%20reding%20skill%2CUnseen%20passagess.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Discursive and Literary Passages ", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2FDiscursive%20Passage%20and%20Literary%20Passages.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Note Making and Summery,(Section-B)", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2FSection%20B%20Note%20Making.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Letter Writing ,(Section-B) ", R.drawable.ppp,  "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2FSection%20B%20%20Letter%20Writing.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, " Essay Writin(Long compostion )", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2FLong%20Compostion%2C%20Essay.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Grammar (section-c)", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2FSection-C%20%2CGrammar.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Prose (section-D)", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fsection%20D%20(A)%20Prose%20section.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Prose Part-2", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fprose%20part%202.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Prose part-3", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fpros%20part%203.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Multiple Choice Prose", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fmulipale%20chose%20%20prose%201.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Poetry section", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fpoetry%20section%201.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Poetry section part-2", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fpoetry%20part%202.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Multiple Choice poetry ", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fpoetry%20multiple%20chose.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "2 Prose", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Fpros2%20part%201.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1, "Prose part-2", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2F2prose%20part%202.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new Product(1, "Paper 2022", R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fenglish%2010%2Flasr%20year%20paper%202022.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));


        // Created only after every entry is added, so the adapter starts with the full list.
        adapter=new ProductAdapter(this, productList);

        recyclerView.setAdapter(adapter);
        // Tells RecyclerView that content changes do not resize it, letting it skip full layout
        // passes on updates.
        recyclerView.setHasFixedSize(true);
        // Lays rows out in one vertical column, the LinearLayoutManager default.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_about_card_show);
        RelativeLayout rl = findViewById(R.id.rl);
        // setAnimation schedules the card animation for the next time the list is drawn instead of
        // starting it at once.
        recyclerView.setAnimation(animation);




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the menu that holds the search item looked up below.
        getMenuInflater().inflate(R.menu.menu,menu);

        MenuItem menuItem = menu.findItem(R.id.search);

        // The cast assumes the search item's action view is a SearchView; any other view class
        // would throw ClassCastException here.
        SearchView searchView=(SearchView)menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // has already happened on each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change re-filters the adapter, including an empty string when the box
                // is cleared; Filter runs the work off the main thread and publishes results back
                // to the adapter.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        // Returning the superclass result keeps the inflated menu visible.
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * super is not called: back starts SecoundActivity and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MEnglish_10.this,SecoundActivity.class));
        finish();

    }

}
