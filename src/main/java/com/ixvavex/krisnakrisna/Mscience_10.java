/*
 * Shows one screen with a navigation drawer and a searchable, animated list of study documents,
 * each an entry with a title, an icon and a document URL. onCreate builds the drawer, wires its
 * menu items to browser, store and share intents, fills a list of Product entries in a fixed order
 * and hands that list to a ProductAdapter. The options menu adds a SearchView whose text changes
 * go to the adapter's filter, so the adapter field must already be set by onCreate. Pressing back
 * opens SecoundActivity and closes this screen instead of returning to the previous one.
 */
package com.ixvavex.krisnakrisna;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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

public class Mscience_10 extends AppCompatActivity
{
    /**
     * These views and helpers are assigned in onCreate and then reused by the drawer and search
     * listeners, which run only after onCreate has finished.
     */
    Toolbar toolbar;
    RecyclerView recyclerView;
    List<Product>productList;
    ProductAdapter adapter;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle actionBarDrawerToggle;
    NavigationView navigationView;




    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The drawerlayout layout must contain the ids recyclerView, toolbar, navigation_view,
        // drawer and rl; if one is missing, findViewById returns null and a later call on it
        // throws NullPointerException.
        setContentView(R.layout.drawerlayout);
        recyclerView = findViewById(R.id.recyclerView);


        toolbar  = findViewById(R.id.toolbar);
        // The toolbar has to become the support action bar before the drawer toggle is created, so
        // that the toggle can put its drawer icon on it.
        setSupportActionBar(toolbar);
        navigationView = findViewById(R.id.navigation_view);
        // A null tint list leaves the menu icons in their own colours instead of recolouring them
        // with the theme tint.
        navigationView.setItemIconTintList(null);
        drawerLayout = findViewById(R.id.drawer);
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        actionBarDrawerToggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.open,R.string.close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState makes the toolbar indicator match the drawer's current open or closed state;
        // without it the icon can stay wrong until the drawer is first moved.
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item)
            {
                // Ids that match no case fall through and do nothing, and the method still returns
                // true, so the tapped item is shown as selected in every case.
                switch (item.getItemId())
                {


                    case R.id.nav_privacy_policy:
                        Intent privacy=new Intent(Intent.ACTION_VIEW, Uri.parse("https://pages.example/exam-app/privacy.html"));
                        startActivity(privacy);
                        break;
                    case R.id.nav_terms_conditions:
                        Intent terms=new Intent(Intent.ACTION_VIEW, Uri.parse("https://pages.example/exam-app/terms.html"));
                        startActivity(terms);
                        break;
                    case R.id.nav_rate:
                        try
                        {
                            // The market scheme is handled only by an installed store app; if none
                            // can take it, startActivity throws ActivityNotFoundException and the
                            // catch below opens the same listing over the web.
                            Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                            startActivity(rate);

                        }
                        catch (Exception e)
                        {
                            // no store app installed, open the store page in a browser
                            Intent rateOnWeb=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            startActivity(rateOnWeb);
                        }
                        break;
                    case R.id.nav_share:
                        // ACTION_SEND with a text/plain type offers the text to any app that
                        // accepts plain text, and wrapping it in a chooser shows the picker on
                        // every share.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        // The package name is written out here, while the rate entry reads it from
                        // getPackageName(), so the two links match only while the application id
                        // stays the same.
                        String shareBody = "the great app " + "https://play.google.com/store/apps/details?id="+ "com.ixvavex.krisnakrisna";
                        share.putExtra(Intent.EXTRA_SUBJECT, "Oncemore");
                        share.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(share, "choose one"));
                        break;
                }
                return true;
            }
        }
        );


        // The list order is the order on screen. In each URL the object path is one
        // percent-encoded segment, with %2F for each folder slash, %20 for a space and %2C for a
        // comma, so a new entry has to encode its path the same way.
        productList=new ArrayList<>();
        productList.add(new Product(1,"Model Paper1,2",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fmodel%20paper%201%2C2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Expected Paper1,2",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fexpected%20paper%201%2C2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Chemical Reaction and Equation",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.1.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Acids,Base,Salt",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.2%20acid%20base%20and%20salt.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Metals and Non-metals",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.3%20metals%20and%20non%20metals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Carbon and Compounds ",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.4%20carbon%20and%20compounds.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Life Process",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.6%20life%20process.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Control and Coordination",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.7%20Control%20and%20condition.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"How to do Organisms Reproduce",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.8%20how%20do%20organisms.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Heredity",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.9%20heridity.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Light Reflection and Refraction",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.10%20reflection%20of%20light.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"The Human eys and Colourful world",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.11%20human%20eye%20and%20colourful%20world.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Electricity",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.12%20electricity.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Magnetic Effect of Electric current",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.13.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"Our Environment",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fch.15%20environment.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"paper 2019",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fpaper%202019.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"paper 2020",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2F2020%20paper.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"paper 2021",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2Fpaper%202021.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        productList.add(new Product(1,"paper 2022",R.drawable.ppp,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/class%2010%2Fscience%2010%2F2022%20paper.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));








        // The adapter gets this list and the activity context; the search listener later reaches
        // the same adapter through its filter.
        adapter = new ProductAdapter(Mscience_10.this, productList);


        recyclerView.setAdapter(adapter);
        // Fixed size tells RecyclerView that changes in the adapter's contents do not change its
        // own size, so it can skip a full layout pass when items change.
        recyclerView.setHasFixedSize(true);
        // Without a layout manager the RecyclerView lays out no rows, so this call is needed for
        // the list to show.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        Animation animation;
        animation = AnimationUtils.loadAnimation(Mscience_10.this, R.anim.anim_about_card_show);
        RelativeLayout rl = findViewById(R.id.rl);
        // setAnimation only attaches the loaded animation, which then plays as the list is first
        // drawn.
        recyclerView.setAnimation(animation);






    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        // The search menu item must declare a SearchView as its action view; otherwise
        // getActionView returns null or the cast fails here.
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String s)
            {
                // Returning false lets the SearchView carry out its default submit action, since
                // filtering already happens on each change of text.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s)
            {
                // Filter.filter runs the filtering on a worker thread and posts the result back on
                // the main thread, so fast typing can start several passes, and only the latest
                // request is published.
                adapter.getFilter().filter(s);
                return false;
            }
        });
        // The superclass result is returned so that the inflated menu, including the search item,
        // is displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called: this starts SecoundActivity and finishes this activity.
        Intent i=new Intent(Mscience_10.this,SecoundActivity.class);
        startActivity(i);
        // finish removes this activity from the back stack, so backing out of SecoundActivity does
        // not land on this screen again.
        finish();
    }
}
