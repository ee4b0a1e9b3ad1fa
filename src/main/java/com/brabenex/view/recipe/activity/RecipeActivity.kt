/*
 * Shows one recipe. onCreate takes the food id from the intent extras, asks the injected view
 * model to load that recipe, and observes its error and detail streams. When a recipe arrives,
 * showDetails copies its values into the activity's fields, sets the title, image and heart icon,
 * then lateint builds a RecipeAdapter for the view pager linked to the three tabs. Tapping the
 * heart flips the local favourite flag and posts it through the view model. Going back sends a
 * local "TAG_REFRESH" broadcast.
 */
package com.brabenex.view.recipe.activity

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.base.extensions.hideKeyboard
import com.brabenex.databinding.ActivityRecipieDeatilBinding
import com.brabenex.network.response.FoodRating
import com.brabenex.recipe.model.RecipeDao
import com.brabenex.recipe.model.RecipeIngredient
import com.brabenex.recipe.model.Step
import com.brabenex.util.Utils
import com.brabenex.view.recipe.adapter.RecipeAdapter
import com.brabenex.view.recipe.viewmodel.RecipieViewModel

import kotlinx.android.synthetic.main.activity_recipie_deatil.*

import javax.inject.Inject

class RecipeActivity : BaseActivity() {

    private lateinit var binding: ActivityRecipieDeatilBinding

    @Inject
    lateinit var viewModel: RecipieViewModel
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var recipieDetailObserver: Observer<RecipeDao>
    private var stepslist = ArrayList<Step>()
    private var recipeIngredientslist = ArrayList<RecipeIngredient>()
    /**
     * Declared nullable but only ever set to true or false, and it tracks which heart icon is
     * shown, so the click handler can unwrap it with !!.
     */
    private var isFavourite: Boolean? = false

    companion object {

        const val ARG_FOOD_ID = "foodId"
    }

    /**
     * The fields below keep their initial values unless showDetails finds a non-null or non-blank
     * value in the recipe, and a later recipe lacking a value leaves the previous one in place.
     */
    private var cookTime: Any? = 0.0
    private var prepTime: Any? = 0.0
    private var rating: Double? = 0.0
    private var serve:String=""
    private var amount: Double? = 0.0
    private var comments:String=""
    private var videourl:String?=""
    private var type:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipie_deatil)
        binding.viewModel = viewModel


        // Tabs are added in this order, and their positions map directly to pager pages in
        // onTabSelected. The count of 3 is passed to RecipeAdapter.
        tabLayout!!.addTab(tabLayout!!.newTab().setText(R.string.steps))
        tabLayout!!.addTab(tabLayout!!.newTab().setText(R.string.ingredients))
        tabLayout!!.addTab(tabLayout!!.newTab().setText(R.string.rating))
        tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL

        val extras = intent.extras
        if (extras != null) {
            // Bundle.getInt yields 0 when the key is absent but other extras exist.
            viewModel.foodId = extras.getInt(ARG_FOOD_ID)
        }

        backImgMenu?.apply {
           setOnClickListener{onBackPressed()}
        }

        favouriteLL?.apply {
            setOnClickListener{
                try{

                    // Flips the flag and swaps the icon before posting, so the icon changes
                    // immediately without waiting for the server.
                    isFavourite = if (isFavourite!!) {
                        favouriteImageview?.apply { setImageResource(R.drawable.heart) }
                        false

                    } else {
                        favouriteImageview?.apply { setImageResource(R.drawable.filled_heart) }
                        true

                    }

                    // Only the favourite flag is sent, and every other constructor argument is
                    // null.
                    val rating = FoodRating(null,null,null,null, isFavourite, null)
                    with(viewModel) {
                            // Nothing is posted when foodId is null.
                            foodId?.let { postFavourite(it.toString(), rating) }
                    }
                }
                catch(ex:Exception){
                    TwinLogger.e(ex) {"Failed to favorite recipe info."}}
            }
        }

        viewModel.foodId?.let { viewModel.getRecipieDetail(it.toLong()) }
        // Must run before the observe calls below, because both observers are lateinit fields and
        // would throw if read unset.
        initialiseObservers()

        with(viewModel) {
            errorMessage.observe(this@RecipeActivity, errorMessageObserver)
            recipieDetail.observe(this@RecipeActivity, recipieDetailObserver)
        }
    }

    private fun initialiseObservers() {
        errorMessageObserver = Observer { showBottomErrorDialog(it) }
        recipieDetailObserver =  Observer { showDetails(it) }
    }

    private fun showDetails(recipedao: RecipeDao?) {

        TwinLogger.d{"show details"}

            with(this) {
                if (recipedao == null) return
                // Clearing before refilling keeps repeated emissions from piling duplicate steps
                // or ingredients into the lists handed to the adapter.
                stepslist.clear()
                recipeIngredientslist.clear()
                // A null steps or recipeIngredients list is treated as empty.
                stepslist.addAll(recipedao.steps.orEmpty().filterNotNull())
                recipeIngredientslist.addAll(recipedao.recipeIngredients.orEmpty().filterNotNull())
                recipeTitletv?.text = recipedao.title

                receipeImgv?.apply {

                    // A non-null URL is first passed through Utils.imagedimension. The image is
                    // loaded with corners rounded at radius 15 and all variants cached on disk,
                    // and error_image is shown while loading and on failure.
                    Glide.with(this@RecipeActivity).load(recipedao.pictureUrl?.let { Utils.imagedimension(it) })
                        .apply(
                            RequestOptions.bitmapTransform(RoundedCorners(15))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.error_image)
                                .error(R.drawable.error_image)
                        ).into(this);

                    // Favourite is true only when rating.favorite is exactly true. A null rating
                    // or null flag shows the empty heart. Because this sits inside
                    // receipeImgv?.apply, the flag and icon are only updated when that view
                    // exists.
                    isFavourite = if(recipedao.rating?.favorite != null && recipedao.rating?.favorite!! ==true) { favouriteImageview?.apply { setImageResource(R.drawable.filled_heart) }
                        true
                    }     else        { favouriteImageview?.apply { setImageResource(R.drawable.heart) }

                        false

                    }
                }

                if(Utils.isNotEmptyVideoUrlString(recipedao.videoUrl)) {
                   videourl = recipedao.videoUrl
                }


                if(recipedao.cookTime!=null)
                {
                    cookTime = recipedao.cookTime!!
                }
                if(recipedao.prepTime!=null)
                {
                    prepTime = recipedao.prepTime!!
                }
                if(recipedao.measurement?.amount!=null){
                    amount= recipedao.measurement?.amount!!
                }
                if(recipedao.rating?.foodRating!=null)
                {
                    rating = recipedao.rating?.foodRating!!
                }

                if(!recipedao.measurement?.type.isNullOrBlank()){
                    type= recipedao.measurement?.type!!
                }

                if(!recipedao.rating?.foodComment.isNullOrBlank())
                {
                    comments= recipedao.rating?.foodComment!!
                }

                // toString on a null servingSize gives the non-blank text "null", so serve becomes
                // "null" in that case.
                if(!recipedao.servingSize.toString().isBlank())
                {
                    serve= recipedao.servingSize.toString()
                }

                // cookTime, prepTime, amount and rating start non-null and only receive non-null
                // values, and type and comments are non-null Strings. In practice the gate is
                // viewModel.foodId and videourl. For example, with foodId null no adapter is built
                // and the pager stays empty.
                if(cookTime!=null && amount!=null && rating!=null &&  type!=null && videourl!=null && comments!=null && prepTime!=null && viewModel.foodId!=null)
                {
                    lateint(recipedao,stepslist,recipeIngredientslist,prepTime!!,cookTime!!,serve,amount!!,type,comments,rating!!,videourl!!,viewModel.foodId!!)
                }

            }
        }


    /**
     * Each call installs a fresh adapter and registers another page-change listener and tab
     * listener, without removing the ones added by earlier calls.
     */
    private fun lateint(recipe: RecipeDao, stepslist: ArrayList<Step>, recipeIngredientslist: ArrayList<RecipeIngredient>,pTime:Any,cTime:Any,serve:String,amount: Double,type: String,comments: String,rating: Double,videourl: String,foodid:Int) {
        val adapter = RecipeAdapter(supportFragmentManager, tabLayout!!.tabCount,recipe,stepslist,recipeIngredientslist,pTime,cTime,serve,amount,type,comments,rating,videourl,foodid)
        viewPager!!.adapter = adapter
        adapter.notifyDataSetChanged()

        // Keeps the tab indicator in step with swipes, while the tab listener below moves the
        // pager when a tab is tapped and hides the keyboard first.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                this@RecipeActivity.hideKeyboard()
                viewPager!!.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }

    override fun onBackPressed() {

        try{
            // The broadcast carries no extras. A failure is only logged and back navigation still
            // proceeds.
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager.sendBroadcast(Intent("TAG_REFRESH"))
        }catch (ex:Exception)
        {
            TwinLogger.e(ex) {"Failed to refresh favorite."}
        }
        super.onBackPressed()
    }
}
