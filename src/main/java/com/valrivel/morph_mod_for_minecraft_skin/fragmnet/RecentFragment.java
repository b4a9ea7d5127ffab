/*
 * Builds a home screen with a skin grid, an addon grid, a carousel of maps and one randomly chosen
 * skin pack, and fills all four from one JSON document. onCreateView inflates the views and then
 * picks the source. When SettingsAlien.ON_OFF_DATA is "1" and a network is up, four Volley GET
 * requests each fetch SettingsAlien.URL_DATA and read their own top-level array; otherwise four
 * parsers read the same arrays from the bundled skin_craft.json asset. Parsed items are appended
 * to list fields, which the adapters, the carousel listeners and the skin pack button read later.
 * Clicks pass the chosen item to detail activities through static fields on Constans before
 * starting them.
 */
package com.valrivel.morph_mod_for_minecraft_skin.fragmnet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valrivel.morph_mod_for_minecraft_skin.R;
import com.valrivel.morph_mod_for_minecraft_skin.adapter.AddonsHomeAdapter;
import com.valrivel.morph_mod_for_minecraft_skin.adapter.SkinsHomeAdapter;
import com.valrivel.morph_mod_for_minecraft_skin.carouselview.CarouselView;
import com.valrivel.morph_mod_for_minecraft_skin.carouselview.ImageClickListener;
import com.valrivel.morph_mod_for_minecraft_skin.carouselview.ImageListener;
import com.valrivel.morph_mod_for_minecraft_skin.config.Constans;
import com.valrivel.morph_mod_for_minecraft_skin.config.SettingsAlien;
import com.valrivel.morph_mod_for_minecraft_skin.config.Utils;
import com.valrivel.morph_mod_for_minecraft_skin.model.Addons;
import com.valrivel.morph_mod_for_minecraft_skin.model.Maps;
import com.valrivel.morph_mod_for_minecraft_skin.model.Skin;
import com.valrivel.morph_mod_for_minecraft_skin.model.SkinPack;
import com.valrivel.morph_mod_for_minecraft_skin.uihome.DetailMapsActivityNew;
import com.valrivel.morph_mod_for_minecraft_skin.uihome.DetailSkinPackActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list fields must be created in onCreateView before any loader runs, because every loader
 * appends to them and the carousel and button callbacks index into them.
 */
public class RecentFragment extends Fragment {

    /**
     * Skins parsed from the "Skin" array and shown in the four-column grid; the list is recreated
     * empty each time the view is built.
     */
    ArrayList<Skin> skinLists;
    private RecyclerView recSkins, recAddons;
    private SkinsHomeAdapter adapterSkins;
    private AddonsHomeAdapter adapterAddons;
    ArrayList<Addons> addonsLists;
    /**
     * Host activity captured in onCreate; the loaders call getActivity() directly instead of using
     * this field.
     */
    Activity activity;
    CarouselView carouselView;
    /**
     * Maps behind the carousel; carousel page positions index this list directly, so it must hold
     * at least as many entries as the page count set after loading.
     */
    ArrayList<Maps> mapsLists;
    /**
     * Skin packs from the "Skin-Pack" array; only one randomly picked entry is displayed.
     */
    ArrayList<SkinPack> skinPackLists;
    TextView txtSkinPack;
    Button btSkinPack;
    ImageView imgSkinPack;
    View view;

    /**
     * Supplies each carousel page image; the carousel asks for images only after a maps loader
     * calls setPageCount, so mapsLists is filled by then.
     */
    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {


            // centerCrop needs a target size, which fit() supplies by measuring the ImageView, so
            // the two calls go together.
            Picasso.get().load(mapsLists.get(position).getView_map()).centerCrop().fit().into(imageView);

        }
    };


    @Override
    public void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);
        // getActivity() returns null once the fragment is detached, which is why the network error
        // callbacks check it again rather than relying on this stored value.
        this.activity = getActivity();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstaceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_recent, container, false);

        // Registers this fragment for options menu callbacks from the host activity.
        setHasOptionsMenu(true);

        skinLists = new ArrayList<>();
        recSkins = view.findViewById(R.id.recSkin);
        recSkins.setHasFixedSize(true);
        // Skins are laid out four per row; setHasFixedSize lets the grid skip re-measuring itself
        // when its item count changes.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recSkins.setLayoutManager(layoutManager);
        skinLists = new ArrayList<>();
        mapsLists = new ArrayList<>();
        skinPackLists = new ArrayList<>();

        recAddons = view.findViewById(R.id.recAddons);
        recAddons.setHasFixedSize(true);
        // Addons are laid out three per row; this grid is filled by DataOnlienAddons or
        // DataOflineAddons.
        RecyclerView.LayoutManager layoutManagerAddons = new GridLayoutManager(getActivity(), 3);
        recAddons.setLayoutManager(layoutManagerAddons);
        addonsLists = new ArrayList<>();


        txtSkinPack = view.findViewById(R.id.txtTitlePack);
        btSkinPack = view.findViewById(R.id.tbSkinPack);
        imgSkinPack = view.findViewById(R.id.imgDetailPack);
        RelativeLayout layNatives = view.findViewById(R.id.layNatives);
        Utils.NativeAdsListview(getActivity(), layNatives);



        carouselView = view.findViewById(R.id.carouselView);
        carouselView.setImageListener(imageListener);
        carouselView.setImageClickListener(new ImageClickListener() {
            @Override
            public void onClick(int position) {

                // The map detail screen reads the selected map from these static Constans fields,
                // so they must be set before startActivity; the page position is also sent as the
                // "position" extra.
                Constans.NAME_MAP = mapsLists.get(position).getNama_map();
                Constans.MAP_URL = mapsLists.get(position).getmap_url();
                Constans.VIEW_MAP = mapsLists.get(position).getView_map();
                Constans.DES_MAP = mapsLists.get(position).getDes_map();
                Intent intent = new Intent(getActivity(), DetailMapsActivityNew.class);
                intent.putExtra("position", position);

                getActivity().startActivity(intent);


            }
        });


        // ON_OFF_DATA "1" with a live network loads from SettingsAlien.URL_DATA; "1" while
        // offline, or any other value, falls back to the bundled asset. For example, ON_OFF_DATA
        // "0" with Wi-Fi up still reads skin_craft.json. equals is called on the setting, so it
        // must be non-null.
        if (SettingsAlien.ON_OFF_DATA.equals("1")){
            // The online loaders return immediately, and Volley delivers their results later on
            // the main thread, so the grids and carousel stay empty until each response is parsed.
            if(checkConnectivity()){
                DataOnlineSkin();
                DataOnlineMaps();
                DataOnlienAddons();
                DataOnlineSkinPack();
            }else{
                DataOfflineSkin();
                DataOfflineMaps();
                DataOflineAddons();
                DataOfflineSkinPack();
            }
        }else{
            DataOfflineSkin();
            DataOfflineMaps();
            DataOflineAddons();
            DataOfflineSkinPack();


        }


        return view;
    }


    /**
     * Fetches the full data document and keeps only its "Skin" array. Each online loader builds
     * its own RequestQueue and requests the same URL, so an online screen load issues four
     * separate GETs for the same document.
     */
    private void DataOnlineSkin(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                SettingsAlien.URL_DATA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            //JSON Object
                            JSONObject objJson = new JSONObject(response);
                            // getJSONArray throws JSONException if the key is missing or not an
                            // array; the catch below only logs it, and the grid is left without an
                            // adapter.
                            JSONArray jsonArray = objJson.getJSONArray("Skin");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                //getting the json object of the particular index inside the array
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                Skin skin = new Skin(jsonObject.getInt("id"),
                                        jsonObject.getString("name_skin"),
                                        jsonObject.getString("skin_url"),
                                        jsonObject.getString("view_skin"));
                                // Items are appended, not replaced, so the list holds a single
                                // load's items only because onCreateView recreates it.
                                skinLists.add(skin);

                            }

                            // RANDOM_LIST picks the order: "2" reverses the feed order, "3"
                            // shuffles it, and any other value keeps it. For example, ids 1,2,3
                            // become 3,2,1 under "2". In both reordering branches the adapter is
                            // created and attached before the list is reordered.
                            if (SettingsAlien.RANDOM_LIST.equals("2")){
                                adapterSkins = new SkinsHomeAdapter(skinLists, getActivity());
                                recSkins.setAdapter(adapterSkins);
                                Collections.reverse(skinLists);

                            }else if (SettingsAlien.RANDOM_LIST.equals("3")){
                                adapterSkins = new SkinsHomeAdapter(skinLists, getActivity());
                                recSkins.setAdapter(adapterSkins);
                                Collections.shuffle(skinLists);

                            }else {
                                adapterSkins = new SkinsHomeAdapter(skinLists, getActivity());
                                recSkins.setAdapter(adapterSkins);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Volley may deliver the error after the fragment is detached, when
                        // getActivity() returns null and no Toast could be built.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        //creating a request queue
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());

        //adding the string request to request queue
        requestQueue.add(stringRequest);
    }


    //Skin Pack Online

    private void DataOnlineSkinPack() {
        // Requests the same document as the other online loaders, reads "Skin-Pack", and shows one
        // randomly chosen pack in the title, the image and the button.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                SettingsAlien.URL_DATA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            //JSON Object
                            JSONObject objJson = new JSONObject(response);
                            JSONArray jsonArraySP = objJson.getJSONArray("Skin-Pack");
                            for (int i = 0; i < jsonArraySP.length(); i++) {
                                //getting the json object of the particular index inside the array
                                JSONObject jsonObject = jsonArraySP.getJSONObject(i);

                                SkinPack skinPack = new SkinPack(jsonObject.getInt("id"),
                                        jsonObject.getString("name_skin"),
                                        jsonObject.getString("skin_url"),
                                        jsonObject.getString("view_skin"),
                                        jsonObject.getString("des_skin"));
                                skinPackLists.add(skinPack);

                            }


                            // nextInt(n) returns 0 through n-1, so with 5 packs the index is
                            // between 0 and 4. An empty array gives n = 0, for which nextInt
                            // throws IllegalArgumentException, and the JSONException handler does
                            // not catch that.
                            Random rand = new Random();
                            int index = rand.nextInt(skinPackLists.size());
                            txtSkinPack.setText(skinPackLists.get(index).getNama_skin());

                            // index is captured by the listener, so each tap opens the pack chosen
                            // at load time rather than a new random one. The detail activity reads
                            // the name, description and URL from Constans, so they are written
                            // just before it starts.
                            btSkinPack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Constans.NAME_SKIN_PACK = skinPackLists.get(index).getNama_skin();
                                    Constans.DES_SKIN_PACK = skinPackLists.get(index).getDes_skin();
                                    Constans.SKIN_URL_PACK = skinPackLists.get(index).getSkin_url();
                                    Intent intent = new Intent(getActivity(), DetailSkinPackActivity.class);
                                    startActivity(intent);

                                }
                            });


                           // Without fit or resize, Picasso does not scale the bitmap to the
                           // ImageView's size before it is displayed.
                           Picasso.get().load(skinPackLists.get(index).getView_skin()).into(imgSkinPack);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        //creating a request queue
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());

        //adding the string request to request queue
        requestQueue.add(stringRequest);
    }

    /**
     * Recursively removes everything under the app cache directory and swallows any exception, so
     * the caller gets no result.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first, removing children before their directory, because File.delete fails on
     * a non-empty directory. It stops at the first entry that cannot be deleted and returns false,
     * leaving the rest in place; a null path, or one that is neither a file nor a directory, also
     * returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            // list() returns names only, so each child is rebuilt as a File under dir before the
            // recursive call.
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Reads the bundled skin_craft.json into a string for the offline loaders; each of them calls
     * it again and reparses the whole file. Returns null when the asset cannot be opened or read.
     */
    public String loadJSONFromAsset() {
        String json  = null;
        try {
            InputStream is = getActivity().getAssets().open("skin_craft.json");
            // available() is taken as the full asset length, one read fills the buffer, and the
            // bytes are then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Offline counterpart of DataOnlineSkin: it uses the same "Skin" key and field names but reads
     * from the asset, and it runs synchronously on the main thread during onCreateView.
     */
    public void DataOfflineSkin()  {
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = obj.getJSONArray("Skin");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Built through the no-arg constructor and public fields; the same four JSON
                // values go in as in the online path's four-argument constructor.
                Skin skin = new Skin();
                skin.id=jsonObject.getInt("id");
                skin.name_skin = jsonObject.getString("name_skin");
                skin.skin_url = jsonObject.getString("skin_url");
                skin.view_skin = jsonObject.getString("view_skin");

                skinLists.add(skin);

            }

            if (SettingsAlien.RANDOM_LIST.equals("2")){
                adapterSkins = new SkinsHomeAdapter(skinLists, getActivity());
                recSkins.setAdapter(adapterSkins);
                Collections.reverse(skinLists);

            }else if (SettingsAlien.RANDOM_LIST.equals("3")){
                adapterSkins = new SkinsHomeAdapter(skinLists, getActivity());
                recSkins.setAdapter(adapterSkins);
                Collections.shuffle(skinLists);

            }else {
                adapterSkins = new SkinsHomeAdapter(skinLists, getActivity());
                recSkins.setAdapter(adapterSkins);
            }


        } catch (JSONException e) {
            // The online loaders only log parse failures, but here they are shown to the user as a
            // long Toast.
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }

    }


    //Skin Pack Offline
    public void DataOfflineSkinPack() {
        // Shows one random pack in the same way as DataOnlineSkinPack, reading "Skin-Pack" from
        // the asset; an empty array reaches nextInt(0) here as well.
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArraySP = obj.getJSONArray("Skin-Pack");
            for (int i = 0; i < jsonArraySP.length(); i++) {
                JSONObject jsonObject = jsonArraySP.getJSONObject(i);
                SkinPack skinPack = new SkinPack(jsonObject.getInt("id"),
                         jsonObject.getString("name_skin"),
                         jsonObject.getString("skin_url"),
                         jsonObject.getString("view_skin"),
                         jsonObject.getString("des_skin"));


                skinPackLists.add(skinPack);

            }


            Random rand = new Random();
            int index = rand.nextInt(skinPackLists.size());
            txtSkinPack.setText(skinPackLists.get(index).getNama_skin());

            btSkinPack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Constans.NAME_SKIN_PACK = skinPackLists.get(index).getNama_skin();
                    Constans.DES_SKIN_PACK = skinPackLists.get(index).getDes_skin();
                    Constans.SKIN_URL_PACK = skinPackLists.get(index).getSkin_url();
                    Intent intent = new Intent(getActivity(), DetailSkinPackActivity.class);
                    startActivity(intent);

                }
            });

            Picasso.get().load(skinPackLists.get(index).getView_skin()).into(imgSkinPack);



        } catch (JSONException e) {
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Reports a network only when one is active, connected and available; with no network at all,
     * getActiveNetworkInfo gives null and the result is false.
     */
    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }




    /**
     * Loads "Maps" from the data document. Unlike skins and addons, this loader sets no adapter:
     * it reorders the list and then sets the carousel page count, after which the carousel starts
     * requesting images through imageListener.
     */
    private void DataOnlineMaps(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                SettingsAlien.URL_DATA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            //JSON Object
                            JSONObject objJson = new JSONObject(response);
                            JSONArray jsonArray = objJson.getJSONArray("Maps");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                //getting the json object of the particular index inside the array
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                Maps maps = new Maps(jsonObject.getInt("id"), jsonObject.getString("name_map"), jsonObject.getString("map_url"),
                                        jsonObject.getString("view_map"), jsonObject.getString("des_map"));
                                mapsLists.add(maps);
                            }
                                // Reordering happens before setPageCount, so the carousel's first
                                // image requests already see the final order. Under "3", for
                                // example, the first page shows whichever map the shuffle placed
                                // at index 0.
                                if (SettingsAlien.RANDOM_LIST.equals("2")) {
                                    Collections.reverse(mapsLists);
                                } else if (SettingsAlien.RANDOM_LIST.equals("3")) {
                                    Collections.shuffle(mapsLists);
                                }



                            // The page count comes from SettingsAlien.MAX_IMAGE_HOME_MAPS, not
                            // from the list size. Each page position below that count is looked up
                            // in mapsLists, so the document must contain at least that many maps.
                            carouselView.setPageCount(SettingsAlien.MAX_IMAGE_HOME_MAPS);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        //creating a request queue
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());

        //adding the string request to request queue
        requestQueue.add(stringRequest);
    }

    /**
     * Offline maps loader: it uses the same keys as the online one but reads from the asset, then
     * applies the same ordering and page count steps.
     */
    public void DataOfflineMaps()  {
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = obj.getJSONArray("Maps");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Built field by field; the online path passes the same five JSON values to the
                // five-argument constructor.
                Maps maps = new Maps();
                maps.id = jsonObject.getInt("id");
                maps.name_map = jsonObject.getString("name_map");
                maps.map_url = jsonObject.getString("map_url");
                maps.view_map = jsonObject.getString("view_map");
                maps.des_map = jsonObject.getString("des_map");

                mapsLists.add(maps);
            }
                if (SettingsAlien.RANDOM_LIST.equals("2")) {
                    Collections.reverse(mapsLists);
                } else if (SettingsAlien.RANDOM_LIST.equals("3")) {
                    Collections.shuffle(mapsLists);
                }

            carouselView.setPageCount(SettingsAlien.MAX_IMAGE_HOME_MAPS);

        } catch (JSONException e) {
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }

    }

//Addons

    private void DataOnlienAddons(){
        // Loads "Addons" from the data document into the three-column grid. Each entry carries two
        // URLs, addB_url and addR_url, along with its name, preview image and description.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                SettingsAlien.URL_DATA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            //JSON Object
                            JSONObject objJson = new JSONObject(response);
                            JSONArray jsonArray = objJson.getJSONArray("Addons");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                //getting the json object of the particular index inside the array
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                Addons addons = new Addons(jsonObject.getInt("id"),
                                        jsonObject.getString("name_add"),
                                        jsonObject.getString("addB_url"),
                                        jsonObject.getString("addR_url"),
                                        jsonObject.getString("view_add"),
                                        jsonObject.getString("des_add"));
                                addonsLists.add(addons);

                            }
                            // Uses the same ordering choice as skins ("2" reverses, "3" shuffles,
                            // anything else keeps the feed order), and the adapter is attached
                            // before the reorder.
                            if (SettingsAlien.RANDOM_LIST.equals("2")){
                                adapterAddons = new AddonsHomeAdapter(addonsLists, getActivity());
                                recAddons.setAdapter(adapterAddons);
                                Collections.reverse(addonsLists);

                            }else if (SettingsAlien.RANDOM_LIST.equals("3")){
                                adapterAddons = new AddonsHomeAdapter(addonsLists, getActivity());
                                recAddons.setAdapter(adapterAddons);
                                Collections.shuffle(addonsLists);
                            }else {
                                adapterAddons = new AddonsHomeAdapter(addonsLists, getActivity());
                                recAddons.setAdapter(adapterAddons);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        //creating a request queue
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());

        //adding the string request to request queue
        requestQueue.add(stringRequest);
    }

    /**
     * Offline addons loader reading the "Addons" array from the asset. A missing key or field
     * jumps to the catch mid-loop; items parsed before the failure stay in addonsLists, and no
     * adapter is attached.
     */
    public void DataOflineAddons()  {
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = obj.getJSONArray("Addons");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Addons addons = new Addons();
                addons.id = jsonObject.getInt("id");
                addons.name_add = jsonObject.getString("name_add");
                addons.addB_url = jsonObject.getString("addB_url");
                addons.addR_url = jsonObject.getString("addR_url");
                addons.view_add = jsonObject.getString("view_add");
                addons.des_add = jsonObject.getString("des_add");

                addonsLists.add(addons);

            }

            if (SettingsAlien.RANDOM_LIST.equals("2")){
                adapterAddons = new AddonsHomeAdapter(addonsLists, getActivity());
                recAddons.setAdapter(adapterAddons);
                Collections.reverse(addonsLists);

            }else if (SettingsAlien.RANDOM_LIST.equals("3")){
                adapterAddons = new AddonsHomeAdapter(addonsLists, getActivity());
                recAddons.setAdapter(adapterAddons);
                Collections.shuffle(addonsLists);

            }else {
                adapterAddons = new AddonsHomeAdapter(addonsLists, getActivity());
                recAddons.setAdapter(adapterAddons);
            }

        } catch (JSONException e) {
            // Parse failures are reported with the same long Toast as the other offline loaders.
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }

    }


}
