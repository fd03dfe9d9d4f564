/*
 * Shows the same drawer-and-toolbar screen as MainActivity, but with a fixed list of mathematics
 * study documents: blueprint, model and expected papers, chapters with their extra parts, and two
 * exam papers. onCreate sets up the toolbar, drawer toggle and navigation menu, builds the Product
 * list, hands it to a ProductAdapter and attaches that to a vertical RecyclerView. The options
 * menu adds a SearchView whose query text is passed on each change to the adapter's filter, so
 * onCreate must have set adapter before the menu is created. Back goes to SecoundActivity and
 * closes this screen.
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

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends AppCompatActivity {
    /**
     * Views, list and adapter are filled in onCreate; the search callback reads adapter later.
     */
    RecyclerView recyclerView;
    List<Product> productList;
    ProductAdapter adapter;

    /**
     * The toggle links the toolbar's navigation button to drawerLayout.
     */
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle actionBarDrawerToggle;
    Toolbar toolbar;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the same layout as MainActivity, so the ids looked up below must exist in it; a
        // missing id gives null and the next call on it throws.
        setContentView(R.layout.drawerlayout);
        recyclerView = findViewById(R.id.recyclerView);

        toolbar=findViewById(R.id.toolbar);
        // The toolbar has to be the support action bar for onCreateOptionsMenu to put the search
        // item on it.
        setSupportActionBar(toolbar);
        navigationView=findViewById(R.id.navigation_view);
        // Clearing the tint list keeps the navigation icons in their drawn colors.
        navigationView.setItemIconTintList(null);
        drawerLayout=findViewById(R.id.drawer);
        // The open and close strings are spoken by accessibility services when the drawer changes
        // state.
        actionBarDrawerToggle= new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.open,
                R.string.close
                );
        // Registering the toggle lets it animate its icon as the drawer moves; syncState sets the
        // icon to the drawer's present state right away.
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Ids that match no case start nothing, and the method still returns true.
                switch (item.getItemId()){
                    case R.id.nav_privacy_policy:
                        Intent privacy = new Intent(Intent.ACTION_VIEW,Uri.parse("https://policies.example/privacy.html"));
                        startActivity(privacy);
                        break;

                    case R.id.nav_rate:
                        try{
                            // The store URI's id is the package name returned by getPackageName.
                            Intent rate= new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+ getPackageName()));
                            // If no app handles the market scheme, startActivity throws and the
                            // catch opens the https store page instead; any other exception takes
                            // the same path.
                            startActivity(rate);
                        }catch (Exception e){
                            // no store app installed, open the store web page instead
                            Intent  rateOnWeb  = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            startActivity(rateOnWeb);
                        }
                        break;

                    case R.id.nav_share:
                        // Plain text shared with ACTION_SEND can be received by any app that
                        // accepts text/plain.
                        Intent share= new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_SUBJECT,"Oncemore");
                        // The package id in the shared text is written out as a literal rather
                        // than taken from getPackageName, so it stays the same whatever package
                        // the app runs under.
                        String app_link="the great app "+"https://play.google.com/store/apps/details?id="  +"com.ixvavex.krisnakrisna";
                        share.putExtra(Intent.EXTRA_TEXT,app_link);
                        String title="choose one";
                        // createChooser shows the picker titled "choose one" every time, even if a
                        // default app for sending text has been chosen.
                        Intent chooser=Intent.createChooser(share,title);
                        startActivity(chooser);
                        break;

                    case R.id.nav_terms_conditions:
                        Intent terms= new Intent(Intent.ACTION_VIEW,Uri.parse("https://policies.example/terms.html"));
                        startActivity(terms);
                        break;

                }
                // True tells NavigationView to mark the tapped item as selected.
                return true;
            }
        });







        // Entries go in the order they are added; each gets the first argument 1, the drawable
        // R.drawable.pb, a title and a percent-encoded download URL, where %20 is a space, %2F a
        // slash and %2C a comma.
        productList= new ArrayList<>();
        // The first five entries take their files from the first storage bucket, under a maths
        // folder; from the inverse trigonometry chapter on, files come from the second bucket
        // under "maths class 12".
        productList.add(new Product(

                1,"Blue print", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/maths%2Fblue%20print.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(

                1,"Model paper", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/maths%2Fmodel%20paper.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(

                1,"Model paper 2", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/maths%2Fmodel%20paper%202.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(

                1,"Expected paper 1,2", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/maths%2Fexpected%201%2C2.pdf?alt=media&token=TOKEN_PLACEHOLDER"));


        productList.add(new Product(

                1,"Relation and function", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-one.example/o/maths%2Fcapter%201.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(

                1,"Inverse Trigonometric fuctions", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.2.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        // Titles such as "part 2" and "part 3" carry no chapter name, so only their position right
        // after a chapter entry ties them to it; moving an entry breaks that pairing.
        productList.add(new Product(

                1,"part 2", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.2%20part%202.pdf?alt=media&token=TOKEN_PLACEHOLDER"));


        productList.add(new Product(

                1,"Matrices", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.3.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(

                1,"part 2", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.3%20part.2.pdf?alt=media&token=TOKEN_PLACEHOLDER"));


        productList.add(new Product(

                1,"Determinants", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.4.pdf?alt=media&token=TOKEN_PLACEHOLDER"));


        // Some titles end in a space, and it is stored as written, so it is part of the text the
        // search filter sees.
        productList.add(new Product(

                1,"Continuity and Differetiability ", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.5%20a.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(

                1,"part 2 ", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.5%20b.pdf?alt=media&token=TOKEN_PLACEHOLDER"));



        productList.add(new Product(

                1,"Application of Derivatives ", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.6.pdf?alt=media&token=TOKEN_PLACEHOLDER"));



        productList.add(new Product(

                1,"Integration", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.7%20a.pdf?alt=media&token=TOKEN_PLACEHOLDER"));


        productList.add(new Product(

                1,"part 2 ", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.7%20part%202%20a.pdf?alt=media&token=TOKEN_PLACEHOLDER"));


        // This URL has literal parentheses in its object name, unlike the percent-encoded
        // characters elsewhere.
        productList.add(new Product(

                1,"part 3 ", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.7(b).pdf?alt=media&token=TOKEN_PLACEHOLDER"));


        productList.add(new Product(

                1,"Application of Integrals ", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.8.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(1,"part 2", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.8%20part%202.pdf?alt=media&token=TOKEN_PLACEHOLDER"));






        productList.add(new Product(

                1,"Differential Equations ", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.9.pdf?alt=media&token=TOKEN_PLACEHOLDER"));



        productList.add(new Product(

                1,"vector Algebra", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.10.pdf?alt=media&token=TOKEN_PLACEHOLDER"));



        productList.add(new Product(

                1,"part 2", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.10%20part%202.pdf?alt=media&token=TOKEN_PLACEHOLDER"));



        productList.add(new Product(

                1,"Three-dimentional Geometry", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.11.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(

                1,"part 2", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.11%20pr.2.pdf?alt=media&token=TOKEN_PLACEHOLDER"));



        productList.add(new Product(

                1,"Linear Programing", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.12.pdf?alt=media&token=TOKEN_PLACEHOLDER"));


        productList.add(new Product(

                1,"Probability", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fch.13%20full.pdf?alt=media&token=TOKEN_PLACEHOLDER"));


        // The two exam papers close the list, after the last chapter.
        productList.add(new Product(

                1,"Exam paper 2019", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fpaper%202019.pdf?alt=media&token=TOKEN_PLACEHOLDER"));

        productList.add(new Product(

                1,"Exam paper 2020", R.drawable.pb,"https://firebasestorage.googleapis.com/v0/b/bucket-two.example/o/maths%20class%2012%2Fpaper%202020.pdf?alt=media&token=TOKEN_PLACEHOLDER"));



        // The adapter is built from the list above; the list must be filled first.
        adapter= new ProductAdapter(this,productList);
        recyclerView.setAdapter(adapter);
        // With a fixed size, RecyclerView does not resize itself when the adapter's content
        // changes, which saves a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The card animation applies to the whole list view, not to each row.
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.anim_about_card_show);
        RelativeLayout relativeLayout = findViewById(R.id.rl);
        recyclerView.setAnimation(animation);




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource must hold an item with id search.
        getMenuInflater().inflate(R.menu.menu,menu);
        MenuItem item= menu.findItem(R.id.search);
        // That item's action view must be an android.widget.SearchView or the cast throws;
        // findItem returns null if the id is absent.
        SearchView searchView=(SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // False hands submission back to SearchView's default action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change of text, including an emptied box, reruns the adapter's filter.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {

        // super is not called: Back starts SecoundActivity and finishes this activity.
        startActivity(new Intent(MainActivity2.this, SecoundActivity.class));
        // Finishing here keeps this screen out of the back stack under SecoundActivity.
        finish();

    }




}
