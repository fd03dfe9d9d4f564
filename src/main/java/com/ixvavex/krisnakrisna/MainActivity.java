/*
 * Shows a drawer-and-toolbar screen with a fixed list of physics study documents (chapters, model
 * papers and past papers), each built in code as a Product and shown through ProductAdapter in a
 * vertical RecyclerView. onCreate wires the toolbar, the drawer toggle and the navigation menu,
 * whose items open policy pages, a store rating page or a share chooser through implicit intents.
 * The SearchView in the options menu sends each change of query text to the adapter's filter, so
 * the adapter created in onCreate is used later by the search callback. Back starts
 * SecoundActivity and finishes this screen.
 */
package com.ixvavex.krisnakrisna;

import android.annotation.SuppressLint;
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

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private RewardedAd rewardedAd;



    /**
     * recyclerView, productList and adapter are assigned once in onCreate; adapter is read again
     * by the search listener, which exists only after onCreate has run.
     */
    RecyclerView recyclerView;
    List<Product> productList;
    ProductAdapter adapter;

    /**
     * The toggle ties the toolbar's navigation button to opening and closing drawerLayout.
     */
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle actionBarDrawerToggle;
    Toolbar toolbar;
    NavigationView navigationView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain every id looked up below (recyclerView, toolbar,
        // navigation_view, drawer, rl); findViewById returns null for a missing id and the next
        // call on it throws.
        setContentView(R.layout.drawerlayout);
        recyclerView = findViewById(R.id.recyclerView);

        toolbar=findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu place the
        // search item on it.
        setSupportActionBar(toolbar);
        navigationView=findViewById(R.id.navigation_view);
        // A null tint list shows the drawer icons in their own colors instead of a single tint.
        navigationView.setItemIconTintList(null);
        drawerLayout=findViewById(R.id.drawer);
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        actionBarDrawerToggle= new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.open,
                R.string.close
        );
        // The toggle must receive drawer events to animate its icon, and syncState then matches
        // the icon to the drawer's current open or closed state.
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each case starts an external activity; an id matching no case does nothing but
                // still reaches return true.
                switch (item.getItemId()){
                    case R.id.nav_privacy_policy:
                        Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/privacy.html"));
                        startActivity(privacy);
                        break;

                    case R.id.nav_rate:
                        try{
                            // The id parameter is this app's package name read at run time.
                            Intent rate= new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getPackageName()));
                            // With nothing able to handle the market scheme, startActivity throws
                            // ActivityNotFoundException; the broad catch also takes any other
                            // exception and retries with the https page.
                            startActivity(rate);
                        }catch (Exception e){
                            // no store app installed, open the store web page instead
                            Intent  rateOnWeb  = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            startActivity(rateOnWeb);
                        }
                        break;

                    case R.id.nav_share:
                        // ACTION_SEND with text/plain lets any app that accepts plain text receive
                        // the message.
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_SUBJECT,"Oncemore");
                        // Unlike the rate case, the package id here is a fixed literal, so the
                        // text is "the great app " followed by the store page for
                        // com.ixvavex.krisnakrisna.
                        String app_link="the great app "+"https://play.google.com/store/apps/details?id="+"com.ixvavex.krisnakrisna";
                        share.putExtra(Intent.EXTRA_TEXT,app_link);
                        String title="choose one";
                        // The chooser is shown on every share, titled "choose one", even when the
                        // user has set a default app for sending text.
                        Intent chooser=Intent.createChooser(share,title);
                        startActivity(chooser);
                        break;

                    case R.id.nav_terms_conditions:
                        Intent terms= new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/terms.html"));
                        startActivity(terms);
                        break;
                }
                // Returning true makes NavigationView show the tapped item as selected.
                return true;
            }
        });







        // The list must be complete before the adapter is built from it; every entry gets the same
        // first argument 1, the drawable R.drawable.pb, a title and a download URL.
        productList= new ArrayList<>();
        // Only this entry's URL points at the first storage bucket; the rest use the second.
        productList.add(new Product(

                1,"Blue print", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/physics%2Fblue%20print.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(

                1,"M0del Paper 1,2", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2FMOdel%20paper%201%2C2.pdf?alt=media&token=TOKEN_PLACEHOLDER"));
        productList.add(new Product(

                1,"Expected paper- 1,2", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2FExpected%20paper%2012.pdf?alt=media&token=TOKEN_PLACEHOLDER"));
                productList.add(new Product(

                1,"Electric Charge And Electric Field", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.1.pdf?alt=media&token=TOKEN_PLACEHOLDER"));
        productList.add(new Product(

                1,"Electrostatic Potential and Capacitance", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.2.pdf?alt=media&token=TOKEN_PLACEHOLDER"));
        productList.add(new Product(

                1,"Current Electricity", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.3.pdf?alt=media&token=TOKEN_PLACEHOLDER"));
        productList.add(new Product(

                1,"Moving Charges and Magnetism", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.4.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(
                1,"Electromagnetic Induction ", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.5.pdf?alt=media&token=TOKEN_PLACEHOLDER"));
        productList.add(new Product(
                1,"Alternating Current", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.6.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(
                1,"Electromagnetic Waves", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.7.pdf?alt=media&token=TOKEN_PLACEHOLDER"));
        productList.add(new Product(
                1,"Ray optics And Optical Instrument ", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.8.pdf?alt=media&token=TOKEN_PLACEHOLDER"));
        // This "part-2" entry has no chapter name of its own, so only its place right after the
        // ray optics chapter links them; the same holds for the part-2 after wave optics.
        productList.add(new Product(1,"part-2", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.8%20p-2.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(1,"wave Optics", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.9.pdf?alt=media&token=TOKEN_PLACEHOLDER"));
        productList.add(new Product(1," part-2", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.9%20p-2.pdf?alt=media&token=TOKEN_PLACEHOLDER"));
        productList.add(new Product(

                1,"Dual Nature of Radiation and Matter", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.10.pdf?alt=media&token=TOKEN_PLACEHOLDER"));
        productList.add(new Product(
                1,"Semiconductor And Electronics", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fch.11.pdf?alt=media&token=TOKEN_PLACEHOLDER"));
        productList.add(new Product(
                1,"paper-2019,20", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/physiscs%2012%2Fppaper%202019.pdf?alt=media&token=TOKEN_PLACEHOLDER"));



        // The adapter receives the list built above.
        adapter= new ProductAdapter(this,productList);
        recyclerView.setAdapter(adapter);
        // Fixed size tells RecyclerView that changes to the adapter's content do not change its
        // own size, so it can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The card animation is set on the whole list, not on single rows.
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.anim_about_card_show);
        RelativeLayout relativeLayout = findViewById(R.id.rl);
        recyclerView.setAnimation(animation);



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu,menu);
        MenuItem item= menu.findItem(R.id.search);
        // The search item's action view must be an android.widget.SearchView, or the cast throws;
        // a missing search id makes findItem return null.
        SearchView searchView=(SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false lets SearchView perform its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke, including clearing the box to "", reruns the adapter's filter
                // on the new text.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * super is not called: Back starts SecoundActivity and finishes this activity.
     */
    @Override
    public void onBackPressed() {

            // finish removes this activity, so it is not left in the back stack beneath
            // SecoundActivity.
            startActivity(new Intent(MainActivity.this, SecoundActivity.class));
            finish();

    }



}
