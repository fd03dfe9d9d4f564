/*
 * Shows a navigation-drawer screen whose RecyclerView lists study documents. Each document is a
 * Product built from a title, a shared drawable and a PDF URL. The entries are added in a fixed
 * order in onCreate and then handed to ProductAdapter. The drawer's share, rate and page items
 * start outside activities through intents. The search box in the options menu passes each change
 * of its text to the adapter's filter, so the adapter must exist before the menu is built;
 * onCreate assigns it first.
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

/**
 * One screen of the app; all of its state is set up in onCreate and read later by the drawer,
 * search and back handlers.
 */
public class Msocial_10 extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * The adapter is given this list, and the rows are shown in the order the entries are added
     * below.
     */
    List<Product> productList;
    /**
     * Read by the search listener in onCreateOptionsMenu, which expects this field to have been
     * assigned during onCreate.
     */
    ProductAdapter adapter;
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle actionBarDrawerToggle;
    NavigationView navigationView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the recyclerView, toolbar, navigation_view and drawer ids. If
        // one is missing, findViewById returns null and the next call on that view throws a
        // NullPointerException.
        setContentView(R.layout.drawerlayout);



        recyclerView = findViewById(R.id.recyclerView);

        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        navigationView=findViewById(R.id.navigation_view);
        // A null tint list makes the drawer show menu icons in their own colours instead of
        // tinting them all one colour.
        navigationView.setItemIconTintList(null);
        drawerLayout=findViewById(R.id.drawer);
        // The toggle puts the drawer indicator on the toolbar and opens or closes the drawer when
        // it is tapped. The two strings describe those actions for accessibility.
        actionBarDrawerToggle =new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.open,R.string.close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Must come after the toggle is attached, so the indicator matches whether the drawer is
        // currently open or closed.
        actionBarDrawerToggle.syncState();

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Ids not listed here fall out of the switch with no action, but they still reach
                // the return true below.
                switch (item.getItemId()){

                    case R.id.nav_share:
                        // Builds a plain-text share with a subject and a store link. The chooser
                        // makes the user pick the receiving app every time instead of using a
                        // default.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Oncemore");
                        String sharemessage="the great app ";
                        // The package id is written into the text as a literal, while the rate
                        // case reads getPackageName(). A package rename therefore has to update
                        // this string by hand.
                        sharemessage=sharemessage+ "https://play.google.com/store/apps/details?id="+ "com.ixvavex.krisnakrisna";
                        shareIntent.putExtra(Intent.EXTRA_TEXT,sharemessage);
                        startActivity(Intent.createChooser(shareIntent,"choose one"));
                        break;
                    case R.id.nav_rate:
                        try {
                            // Tries the store app's market scheme first. If no activity can handle
                            // it, startActivity throws, and the catch opens the same listing as a
                            // web page instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Msocial_10.this.getPackageName())));
                        }
                        catch (Exception e){
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Msocial_10.this.getPackageName())));

                        }
                        break;
                    case R.id.nav_privacy_policy:

                        // Opens the page in whatever app handles ACTION_VIEW for that link,
                        // usually a browser.
                        Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pages.flycricket.io/sample-app/privacy.html"));
                        startActivity(privacy);                        break;



                    case R.id.nav_terms_conditions:

                        Intent terms = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pages.flycricket.io/sample-app/terms.html"));
                        startActivity(terms);                        break;


                }
                // Returning true marks the tapped item as handled and shows it as selected,
                // whichever id it had.
                return true;

            }
        });
        // Entries are grouped by the block comments below: papers first, then history, geography,
        // civics and economics, with two more entries at the end. Display order follows this exact
        // insertion order.
        productList=new ArrayList<>();

        // Every entry uses the same drawable, so rows differ only in their title and URL.
        productList.add(new
                Product(
                1,"Blue print",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fblue%20print.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(
                1,"Model paper 1,2",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fmodel%201%2C2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(
                1,"Expected paper 1,2",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fexpected%201%2C2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        /*
                Start of history
         */
        productList.add(new
                Product(1,"The Rice Of Nationalism in Europe",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.1.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"Nationalism OF India",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"The Making Of Global World",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.3.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"The Age Of Industrialisation ",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.4.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));


        /*
        Start of geografy
         */
        productList.add(new
                Product(1,"Resources And Development",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fgeograpy%201%20res%20and%20dev.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"Forests Adn Wildlife Resources",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.2%20geo%20%20fors%20and%20wild.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"Water Resources",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.3%20water%20resource.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"Agriculture",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.4%20agriculture.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"Minerals And Energy Resources",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.5%20minerals%20and%20%20energy%20resources.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"LifeLInes Of Nation Economy",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.7%20lifelines%20of%20national%20ecomomics.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        /*
           Civics
         */
        productList.add(new
                Product(1,"Power Sharing",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.1%20power%20sharing.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));


        productList.add(new
                Product(1,"Federal ",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.2%20fedral.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"Gender, Religion and Caste",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.3%20gender%20%2C%20religion%20and%20culture.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"Political Parties",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.4%20political%20parties.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"OutComes OF Democracy",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.5%20outcomes%20of%20democracy.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        /*
        Start of Econemics
         */

        productList.add(new
                Product(1,"Development",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.1%20development.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));


        productList.add(new
                Product(1,"sectors Of The Indian Economy",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.2%20sectors%20of%20the%20indian%20economy.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"Globaligastion And The Indian Economy",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.4%20globalization%20and%20indian%20economy.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"The Rise Of Nationalism",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fch.1.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        productList.add(new
                Product(1,"paper 22",
                R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fsocial%2010%2Fpaper%202022.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));


        // The adapter is created only after the list is complete, so the first layout shows every
        // entry.
        adapter=new ProductAdapter(this,productList);
        recyclerView.setAdapter(adapter);
        // Tells RecyclerView that adapter changes will not resize the view itself, which lets it
        // skip a full relayout on each change.
        recyclerView.setHasFixedSize(true);
        // Without a layout manager RecyclerView draws nothing; this one stacks rows vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load the entry animation from resources; it is attached to the list below.
        Animation animFromBottom = AnimationUtils.loadAnimation(this, R.anim.anim_about_card_show);

        RelativeLayout rl = findViewById(R.id.rl);

        // The animation is attached to the list and plays when the list is first drawn.
        recyclerView.setAnimation(animFromBottom);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu must contain a search item whose action view is a SearchView.
        // Otherwise item or its action view is null, and the lines below throw.
        getMenuInflater().inflate(R.menu.menu,menu);
        MenuItem item=menu.findItem(R.id.search);
        SearchView searchView=(SearchView)item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's own default handling; the
                // filtering has already happened while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke, including clearing the box (an empty string), re-runs the
                // adapter's filter with the whole current text.
                adapter.getFilter().filter(newText);
                return false;
            }
        });


        // The superclass result is returned, and the menu is shown when it is true.
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * super is not called. Pressing back starts SecoundActivity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Msocial_10.this, SecoundActivity.class));
        finish();
    }
}
