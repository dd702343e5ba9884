/*
 * Shows shops as a scrollable list and as map markers, and lets the user open a shop's details,
 * mark a favorite, or, in pickup mode, send a shop back to the caller. onCreate wires observers,
 * click listeners, the header text and the map, then loads shops near the device after a location
 * permission request, or around a location passed in the intent. The two view models hold the
 * shared state: each shops emission rebuilds list rows and markers and moves the camera, while
 * selectedShop decides whether the details panel slides in or out. The details fragment sits in a
 * holder that slides up over the list and is popped from the back stack when the dismiss animation
 * ends. The back callback clears the selection instead of leaving while details are showing.
 */
package com.belvomex.hotlights.shops.activites

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.belvomex.hotlights.R
import com.belvomex.hotlights.analytics.ToggleStatus
import com.belvomex.hotlights.analytics.TrackNonFatal
import com.belvomex.hotlights.analytics.events.ShopFavoriteEvent
import com.belvomex.hotlights.analytics.events.ShopSearchEvent
import com.belvomex.hotlights.base.BaseMainActivity
import com.belvomex.hotlights.databinding.ActivityShopListBinding
import com.belvomex.hotlights.extensions.toggleVisibility
import com.belvomex.hotlights.models.Shop
import com.belvomex.hotlights.models.ShopInfo
import com.belvomex.hotlights.shops.fragments.ShopDetailsFragment
import com.belvomex.hotlights.shops.viewmodels.ShopListViewModel
import com.belvomex.hotlights.shops.views.ShopListItemView
import com.belvomex.hotlights.utils.ActivityPermissionDelegate
import com.belvomex.hotlights.utils.asDp
import com.belvomex.hotlights.viewmodels.ShopsByLocationViewModel
import com.belvomex.hotlights.widgets.ShopListScrollViewBehavior

/**
 * The activity passes itself as listener to each ShopListItemView through bind and to
 * ShopDetailsFragment through its listener field, so onShopClicked and onFavoriteClicked handle
 * taps from both.
 */
class ShopListActivity : BaseMainActivity<ActivityShopListBinding>(), ShopDetailsFragment.ShopDetailsFragmentListener,
  ShopListItemView.Listener {

  /**
   * Created on first access through viewModelFactory and scoped to this activity, so the same
   * instance survives configuration changes.
   */
  private val mViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)[ShopListViewModel::class.java]
  }
  private val mShopsByLocationViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)[ShopsByLocationViewModel::class.java]
  }

  /**
   * Non-null only while a slide-out is pending; onPause and dismissShopDetails use it to tell
   * whether the details fragment still has to be popped.
   */
  private var mDismissShopDetailsAnimation: ViewPropertyAnimator? = null
  /**
   * Set just before the system location settings open, so onResume reloads nearby shops once when
   * the user comes back.
   */
  private var mPromptingToEnableLocation = false
  /**
   * True from the deferred auto-select until showSelectedShopDetails commits those details; while
   * true, the selectedShop observer opens details by itself.
   */
  private var mAutoSelectingCurrentShop = false
  private var mMap: GoogleMap? = null
  private lateinit var binding: ActivityShopListBinding
  private lateinit var mPermissionDelegate: ActivityPermissionDelegate
  /**
   * Set whenever showSelectedShopDetails runs, even when nothing is selected; the back callback
   * treats it as details being visible and clears it.
   */
  private var showDetail = false

  private val selectPickupShop: Boolean
    get() = intent.getBooleanExtra(SELECT_PICKUP_SHOP, false)

  private val searchLocation: LatLng?
    get() = intent.getParcelableExtra(SEARCH_LOCATION)

  /**
   * Re-evaluated on every access: true only when the caller asked for it and the session already
   * holds a current shop.
   */
  private val autoSelectCurrentShop: Boolean
    get() = intent.getBooleanExtra(SELECT_CURRENT_SHOP, false) && (session.currentShop.value != null)

  /**
   * The details fragment is the only entry this class adds to the back stack, so a count of
   * exactly 1 is read as details being stacked.
   */
  private val isShopDetailsOnBackStack: Boolean
    get() = (supportFragmentManager.backStackEntryCount == 1)

  /**
   * Precondition: the scroll view's CoordinatorLayout params must carry a
   * ShopListScrollViewBehavior, otherwise either cast throws.
   */
  private val scrollViewBehavior: ShopListScrollViewBehavior
    get() {
      val layoutParams = binding.actShopListScrollView.layoutParams as CoordinatorLayout.LayoutParams
      return layoutParams.behavior as ShopListScrollViewBehavior
    }

  override val layoutId: Int
    get() {
      return R.layout.activity_shop_list
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityShopListBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Observers are registered before the map exists; the map arrives asynchronously, so until
    // then positionMapCamera and the marker methods do nothing because mMap is null.
    addObservers()
    addEventListeners()
    configureMode()
    configureMap()

    // With a search location in the intent, shops are loaded around it directly and no permission
    // prompt is shown.
    if (searchLocation == null) {
      requestNearbyShopsIfLocationPermitted()
    } else {
      mShopsByLocationViewModel.requestShopsBySearch(searchLocation!!)
    }

    if (session.authentication.value?.favoriteShopId != null) {
      mViewModel.loadFavShop(session.authentication.value?.favoriteShopId.toString())
    }

    // The condition groups as (selection present and details on back stack) or showDetail. On that
    // branch, clearing the selection makes the observer slide the panel out and pop it, and the
    // camera re-fits all shops. Otherwise the callback disables itself and re-dispatches, so the
    // default back handling runs.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        if (mViewModel.selectedShop.value != null  && isShopDetailsOnBackStack || showDetail) {
          mViewModel.setSelectedShop(null)
          positionMapCamera()
          showDetail = false
        } else {
          isEnabled = false
          onBackPressedDispatcher.onBackPressed()
        }
      }
    })
  }

  @SuppressLint("SetTextI18n")
  private fun addObservers() {
    mViewModel.onErrorMessage.observe(this, errorMessageObserver)
    mViewModel.loadSubscriptions()
    // Every emission rebuilds rows, markers and camera; in pickup mode the header count shows 0
    // for a null list.
    mShopsByLocationViewModel.shops.observe(this) { shops ->
      Log.d(LOG_TAG, "shops updated, $shops")
      showShops(shops)
      if (selectPickupShop) {
        binding.actShopListShopsListCount.text = "${shops?.size ?: 0} results"
      }
    }

    // A null selection slides details away. A shop redraws markers, so the selected shop gets one
    // even when it is not in the results, and zooms to it. Details open here only while
    // auto-selecting; row taps open them in onShopClicked, and marker taps only move the camera.
    mViewModel.selectedShop.observe(this) { shop ->
      if (shop == null) {
        dismissShopDetailsAnimation()
      } else {
        showShopsAndLocationOnMap()
        positionMapCamera()
        if (mAutoSelectingCurrentShop) {
          showSelectedShopDetails()
        }
      }
    }

    // Only shows the section and binds the favorite; a null value leaves the current visibility
    // unchanged.
    mViewModel.favoriteShop.observe(this) { favoriteShop ->
      favoriteShop?.let {
        binding.actShopListFavoriteSection.visibility = View.VISIBLE
        binding.actShopListFavoriteItem.bind(this, it, isFavorite = true)
      }
    }

    // Deferred to the first pre-draw so the heights that showSelectedShopDetails measures are
    // already laid out; the listener removes itself so it runs once, and returning true lets that
    // frame draw.
    if (autoSelectCurrentShop) {
      binding.actShopListRootLayout.viewTreeObserver.addOnPreDrawListener(object :
        ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
          binding.actShopListRootLayout.viewTreeObserver.removeOnPreDrawListener(this)
          mAutoSelectingCurrentShop = true
          mViewModel.setSelectedShop(session.currentShop.value)
          return true
        }
      })
    }
    // Each string extra is read only when its boolean flag is also true in the intent.
    if (intent.getBooleanExtra(SHOW_SHOP_ID, false)) {
      val shopId = intent.getStringExtra(SHOP_ID)
      if (shopId != null) {
        mViewModel.loadShop(shopId)
      }
    }
    if (intent.getBooleanExtra(SHOW_SHOP_URL, false)) {
      val shopId = intent.getStringExtra(SHOP_URL)
      if (shopId != null) {
        mViewModel.loadShopByUrl(shopId)
      }
    }
  }

  @SuppressLint("SetTextI18n")
  private fun configureMode() {
    // Pickup mode gets a select-shop header and hides the favorite section; otherwise the nearby
    // header is used.
    binding.actShopListShopsListHeader.text = when (selectPickupShop) {
      true -> "Select " + getString(R.string.order_type_pickup) + " Shop"
      false -> getString(R.string.shops_near_me)
    }
    binding.actShopListFavoriteSection.toggleVisibility(!selectPickupShop)
  }

  private fun addEventListeners() {
    binding.actFavShopTextHeader.onRightButtonClicked = { onOpenSearch() }
    binding.actShopListUseMyLocationButton.setOnClickListener {
      onUseMyLocationClicked()
    }
    binding.actShopListFavoriteItem.setOnClickListener {
      selectFavoriteShop()
    }
  }

  @SuppressLint("PotentialBehaviorOverride")
  private fun configureMap() {
    try {
      val map = SupportMapFragment.newInstance()
      supportFragmentManager
        .beginTransaction()
        .replace(R.id.actShopListMap, map)
        .commit()
      map.getMapAsync { googleMap ->
        mMap = googleMap
        googleMap.moveCamera(
          CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder()
              .target(LatLng(42.877742, -97.380979))
              .zoom(3f)
              .build()
          )
        )
        googleMap.setOnMarkerClickListener { marker -> onMarkerClicked(marker) }
        applyMapStyles(googleMap)
        resetShopListScrollPosition()
        // When auto-selecting with location services off, markers and the selected shop's camera
        // are set as soon as the map is ready.
        if (autoSelectCurrentShop && !session.locationServicesEnabled) {
          showShopsAndLocationOnMap()
          positionMapCamera()
        }
      }
    } catch (error: Exception) {
      TrackNonFatal.trackException(error)
      Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show()
    }
  }

  /**
   * setMapStyle returns false when the style JSON cannot be parsed, and failures to load the raw
   * resource are caught as Throwable, so a bad style leaves the default map look.
   */
  private fun applyMapStyles(googleMap: GoogleMap) {
    try {
      val success = googleMap.setMapStyle(
        MapStyleOptions.loadRawResourceStyle(
          this,
          R.raw.map_styles
        )
      )
      if (!success) {
        Log.e(LOG_TAG, "error parsing google map styles")
      }
    } catch (error: Throwable) {
      TrackNonFatal.trackException(error)
      Log.e(LOG_TAG, "error loading google map styles", error)
    }
  }

  /**
   * Clears the rows and rebuilds them. The favorite shop goes into the favorite section instead of
   * the list, and its click listener replaces the one from addEventListeners. Example: results A,
   * B, C with favorite B give rows A and C and B in the section. A null or empty list still
   * redraws the map.
   */
  private fun showShops(shops: List<Shop>?) {
    resetShopListScrollPosition()
    binding.actShopListShopsList.removeAllViews()
    if (!shops.isNullOrEmpty()) {
      val favoriteShopId = session.authentication.value?.favoriteShopId
      // If a favorite id exists but that shop is not in the results, the section's visibility is
      // left unchanged.
      if (favoriteShopId == null) {
        binding.actShopListFavoriteSection.visibility = View.GONE
      }
      for (shop in shops) {
        if (favoriteShopId == shop.shopId) {
          binding.actShopListFavoriteSection.visibility = View.VISIBLE
          binding.actShopListFavoriteItem.bind(this, shop, isFavorite = true)
          binding.actShopListFavoriteItem.setOnClickListener {
            onShopClicked(shop)
          }
        } else {
          val shopListItem = ShopListItemView(this)
          shopListItem.bind(this, shop, isFavorite = false)
          shopListItem.setOnClickListener {
            onShopClicked(shop)
          }
          binding.actShopListShopsList.addView(shopListItem)
        }
      }
    }
    showShopsAndLocationOnMap()
    positionMapCamera()
  }

  /**
   * A selected shop with coordinates gets zoom 15 centred on it. Otherwise the camera fits every
   * shop that has coordinates, with 64 px padding. A null list or no coordinates leaves the camera
   * where it is.
   */
  private fun positionMapCamera() {
    mMap?.let { googleMap ->
      val selectedShop = mViewModel.selectedShop.value
      val shopLatLng = selectedShop?.let { shop -> latLng(shop) }
      if (shopLatLng != null) {
        googleMap.animateCamera(
          CameraUpdateFactory.newCameraPosition(
            CameraPosition.builder()
              .target(shopLatLng)
              .zoom(SHOP_DETAILS_ZOOM_LEVEL)
              .build()
          )
        )
      } else {
        mShopsByLocationViewModel.shops.value?.let { shops ->
          val boundsBuilder = LatLngBounds.builder()
          var hasBounds = false
          shops.forEach { shop ->
            latLng(shop)?.let { latLng ->
              boundsBuilder.include(latLng)
              hasBounds = true
            }
          }
          // LatLngBounds.Builder.build throws when nothing was included, so the fit is skipped
          // instead.
          if (!hasBounds) return@let
          val bounds = boundsBuilder.build()
          val padding = 64
          googleMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
              bounds, padding
            )
          )
        }
      }
    }
  }

  /**
   * Returns null unless both latitude and longitude are present, so such shops get no marker and
   * are left out of the bounds.
   */
  private fun latLng(shop: Shop): LatLng? {
    return shop.latitude?.let { latitude ->
      shop.longitude?.let { longitude ->
        LatLng(
          latitude.toDouble(),
          longitude.toDouble()
        )
      }
    }
  }

  /**
   * clear removes every marker, so all are redrawn: the device location if known, each shop, and
   * the selected shop when it is not among the results, such as a favorite loaded from elsewhere.
   */
  private fun showShopsAndLocationOnMap() {
    mMap?.let { googleMap ->
      googleMap.clear()
      var addedSelectedShop = false
      session.currentLocation?.let(this::addCurrentLocationMarker)
      mShopsByLocationViewModel.shops.value?.forEach { shop ->
        if (mViewModel.selectedShop.value?.shopId == shop.shopId) {
          addedSelectedShop = true
        }
        addShopMapMarker(shop)
      }
      if (!addedSelectedShop) {
        mViewModel.selectedShop.value?.let { shop ->
          addShopMapMarker(shop)
        }
      }
    }
  }

  /**
   * Icon priority: favorite first, then a hot light that is true, otherwise the default; a null
   * hotLightOn counts as off. The Shop tag lets onMarkerClicked map a tap back to its shop.
   */
  private fun addShopMapMarker(shop: Shop) {
    mMap?.let { googleMap ->
      latLng(shop)?.let { shopLatLng ->
        val icon = when {
          session.authentication.value?.favoriteShopId == shop.shopId -> R.drawable.ic_shop_gps_favorite
          shop.hotLightOn == true -> R.drawable.ic_shop_gps_hot
          else -> R.drawable.ic_shop_gps
        }
        googleMap.addMarker(
          MarkerOptions()
            .position(shopLatLng)
            .title(shop.shopName)
            .icon(BitmapDescriptorFactory.fromResource(icon))
        )?.tag = shop
      }
    }
  }

  /**
   * The drawable is painted into a square bitmap sized by 16.asDp so it can be passed to
   * BitmapDescriptorFactory.fromBitmap. This marker has no tag, so tapping it selects nothing.
   */
  private fun addCurrentLocationMarker(location: LatLng) {
    val res = resources
    val px = 16.asDp(res.displayMetrics)
    val bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val drawable = ContextCompat.getDrawable(
      this,
      R.drawable.ic_map_current_location
    )
    if (drawable != null) {
      drawable.setBounds(Rect(0, 0, px, px))
      drawable.draw(canvas)
      mMap?.addMarker(
        MarkerOptions()
          .position(location)
          .title("My location")
          .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
      )
    }
  }

  /**
   * With services off, opens system settings and lets onResume reload; otherwise clears any
   * selection, which dismisses details, before asking for nearby shops.
   */
  private fun onUseMyLocationClicked() {
    if (!session.locationServicesEnabled) {
      Log.d(LOG_TAG, "prompt user to enable Location Services")
      mPromptingToEnableLocation = true
      startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    } else {
      if (mViewModel.selectedShop.value != null) {
        mViewModel.setSelectedShop(null)
      }
      mShopsByLocationViewModel.requestShopsNearMe()
    }
  }

  /**
   * With no favorite loaded this selects null, which dismisses any open details.
   */
  private fun selectFavoriteShop() {
    mViewModel.setSelectedShop(mViewModel.favoriteShop.value)
  }

  /**
   * Returning true consumes the tap, so the map's own camera move and info window do not happen;
   * untagged markers are consumed without effect.
   */
  private fun onMarkerClicked(marker: Marker?): Boolean {
    if (marker == null) {
      return false
    }
    when (val tag = marker.tag) {
      is Shop -> mViewModel.setSelectedShop(tag)
    }
    return true
  }

  override fun onShopClicked(shop: Shop) {
    // Picking a pickup shop hands it back to the order screen that asked (its EXTRA_SHOP, "shop").
    if (selectPickupShop) {
      setResult(RESULT_OK, Intent().putExtra("shop", ShopInfo(shop)))
      finish()
      return
    }
    // Outside pickup mode the shop is selected first, so showSelectedShopDetails finds a value.
    mViewModel.setSelectedShop(shop)
    showSelectedShopDetails()
  }

  /**
   * The new state is the opposite of whether this shop is the current favorite. The list is
   * re-rendered right after the update call, and if the session then has no favorite id the
   * selection is cleared and the section hidden. The event records the new state.
   */
  override fun onFavoriteClicked(shop: Shop, page: String) {
    val isFavorite = session.authentication.value?.favoriteShopId == shop.shopId
    mViewModel.updateFavoriteShop(shop, !isFavorite)
    showShops(mShopsByLocationViewModel.shops.value)
    if (session.authentication.value?.favoriteShopId == null) {
      mViewModel.setSelectedShop(null)
      binding.actShopListFavoriteSection.visibility = View.GONE
    }
    tracker.track(
      ShopFavoriteEvent(
        toggleStatus = ToggleStatus.fromBoolean(!isFavorite),
        page = page,
        shopId = shop.shopId.toInt()
      )
    )
  }

  /**
   * Deferred to the next pre-draw so the behavior resets after rows are added or removed and laid
   * out; the listener runs once.
   */
  private fun resetShopListScrollPosition() {
    binding.actShopListScrollView.viewTreeObserver.addOnPreDrawListener(object :
      ViewTreeObserver.OnPreDrawListener {
      override fun onPreDraw(): Boolean {
        binding.actShopListScrollView.viewTreeObserver.removeOnPreDrawListener(this)
        scrollViewBehavior.reset(
          binding.actShopListCoordinatorLayout,
          binding.actShopListScrollView,
          resetScroll = true,
          resetTop = true
        )
        return true
      }
    })
  }

  /**
   * If details are already stacked, only the fragment is swapped, with no animation. Otherwise the
   * list top is saved for restoreTop, the holder is sized to root minus map height, and it slides
   * up by that amount over 300 ms. Example: root 1800 px and map 700 px give height 1100 and
   * translationY -1100.
   */
  private fun showSelectedShopDetails() {
    this.showDetail = true
    mViewModel.selectedShop.value ?: return
    val detailsFragment = ShopDetailsFragment.newInstance()
    detailsFragment.listener = this
    val fragmentManager = supportFragmentManager
    val transaction = fragmentManager.beginTransaction().replace(
      R.id.actShopListDetailsHolder, detailsFragment, "ShopDetails"
    )

    if (isShopDetailsOnBackStack) {
      transaction.commit()
    } else {
      val behavior = scrollViewBehavior
      behavior.saveTop(binding.actShopListScrollView)
      behavior.reset(
        binding.actShopListCoordinatorLayout,
        binding.actShopListScrollView,
        resetScroll = false,
        resetTop = true
      )
      // If the map view is missing, only a warning is logged and the transaction is never
      // committed.
      val mapFragment = fragmentManager.findFragmentById(R.id.actShopListMap)
      val mapView = (mapFragment as? SupportMapFragment)?.view
      mapView?.let {
        val layoutHeight = binding.actShopListRootLayout.height
        val mapHeight = it.height
        val holderHeight = layoutHeight - mapHeight
        Log.d(LOG_TAG, "layoutHeight=$layoutHeight mapHeight=$mapHeight holderHeight=$holderHeight")
        val params: ViewGroup.LayoutParams = binding.actShopListDetailsHolder.layoutParams
        params.height = holderHeight
        // Auto-selecting the session's current shop commits without the back stack, so a later
        // back press relies on showDetail rather than isShopDetailsOnBackStack.
        if (mAutoSelectingCurrentShop && session.currentShop.value == mViewModel.selectedShop.value) {
          transaction.commit()
          mAutoSelectingCurrentShop = false
        } else {
          transaction.addToBackStack("ShopDetails").commit()
        }
        binding.actShopListDetailsHolder.requestLayout()

        val yTranslation = -1f * holderHeight
        binding.actShopListDetailsHolder.animate().translationY(yTranslation)
          .setDuration(300)
          .start()
      } ?: Log.w(LOG_TAG, "Map view not found or not yet created")
    }
  }

  /**
   * withEndAction does not run when an animation is cancelled, so the pending pop is done here
   * directly.
   */
  override fun onPause() {
    super.onPause()
    mDismissShopDetailsAnimation?.let {
      it.cancel()
      dismissShopDetails()
    }
  }

  /**
   * Runs after any return from settings, whether or not location was actually enabled.
   */
  override fun onResume() {
    super.onResume()
    if (mPromptingToEnableLocation) {
      mPromptingToEnableLocation = false
      mShopsByLocationViewModel.requestShopsNearMe()
    }
  }

  /**
   * When auto-selecting the current shop, a denial or disabled services does not open the place
   * search. Granted with services on loads nearby shops; a denial also hides the my-location
   * button.
   */
  private fun requestNearbyShopsIfLocationPermitted() {
    val trySearchOnLocationDeny = !autoSelectCurrentShop
    val locationPermissionRequest =
      ActivityPermissionDelegate.PermissionRequest(
        permission = "location",
        permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
        onGranted = {
          binding.actShopListUseMyLocationButton.visibility = View.VISIBLE
          if (session.locationServicesEnabled) {
            mShopsByLocationViewModel.requestShopsNearMe()
          } else if (trySearchOnLocationDeny) {
            onOpenSearch()
          }
        },
        onDenied = {
          binding.actShopListUseMyLocationButton.visibility = View.GONE
          if (trySearchOnLocationDeny) {
            onOpenSearch()
          }
        },
        null)
    mPermissionDelegate = ActivityPermissionDelegate(
      this,
      arrayOf(locationPermissionRequest)
    )
    mPermissionDelegate.requestPermission("location")
  }

  /**
   * With the default null search the autocomplete opens with an empty query; the result comes back
   * through onActivityResult under AUTOCOMPLETE_REQUEST_CODE.
   */
  private fun onOpenSearch(search: String? = null) {
    // Set the fields to specify which types of place data to
    // return after the user has made a selection.
    val fields = listOf(Place.Field.NAME, Place.Field.LAT_LNG)

    // Start the autocomplete intent.
    val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
      .setInitialQuery(search)
      .build(this)
    startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
  }

  /**
   * Only an OK result with data is handled; a cancel or error leaves the screen as it is. A place
   * without coordinates clears the selection but keeps the current list.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == AUTOCOMPLETE_REQUEST_CODE && data != null) {
      if (resultCode == RESULT_OK) {
        if (mViewModel.selectedShop.value != null) {
          mViewModel.setSelectedShop(null)
        }
        val place = Autocomplete.getPlaceFromIntent(data)
        if (place.name.isNullOrBlank()) {
          Log.d(LOG_TAG, "unable to track search term for $place, name is null or blank")
        } else {
          tracker.track(ShopSearchEvent(searchTerm = place.name!!))
        }

        place.latLng?.let { location ->
          mShopsByLocationViewModel.requestShopsBySearch(location)
        }
      }
    }
  }

  /**
   * Restores the list top saved when details opened, then slides the holder down by the full root
   * height over 700 ms; the end action pops the fragment.
   */
  private fun dismissShopDetailsAnimation() {
    val behavior = scrollViewBehavior
    behavior.restoreTop(binding.actShopListCoordinatorLayout, binding.actShopListScrollView)
    mDismissShopDetailsAnimation = binding.actShopListDetailsHolder.animate()
      .translationY(binding.actShopListRootLayout.height.toFloat())
      .setDuration(700)
      .withEndAction { this.dismissShopDetails() }
    mDismissShopDetailsAnimation?.start()
  }

  /**
   * Pops only while a dismiss is pending and state is not yet saved, since popping after state is
   * saved throws. The field is cleared either way.
   */
  private fun dismissShopDetails() {
    mDismissShopDetailsAnimation?.let {
      if (isShopDetailsOnBackStack && !supportFragmentManager.isStateSaved) {
        supportFragmentManager.popBackStack()
      }
    }
    mDismissShopDetailsAnimation = null
  }

  @Deprecated("Deprecated in Java")
  override fun onRequestPermissionsResult(
    requestCode: Int, permissions: Array<String>,
    grantResults: IntArray
  ) {
    // The delegate gets first chance and returns true when the request code is its own; otherwise
    // the default handling runs.
    if (!mPermissionDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
  }

  /**
   * Intent extra keys for callers; SEARCH_LOCATION must hold a Parcelable LatLng, and SHOW_SHOP_ID
   * and SHOW_SHOP_URL are boolean gates for the SHOP_ID and SHOP_URL strings.
   */
  companion object {
    const val SHOP_ID = "shopId"
    const val SELECT_PICKUP_SHOP = "selectPickupShop"
    const val SELECT_CURRENT_SHOP = "autoSelectCurrentShop"
    const val SEARCH_LOCATION = "search"
    const val SHOW_SHOP_ID = "showShopId"
    const val SHOW_SHOP_URL = "showShopUrl"
    const val SHOP_URL = "shopUrl"
    private const val LOG_TAG = "ShopListActivity"
    private const val SHOP_DETAILS_ZOOM_LEVEL = 15f
    /**
     * Tells autocomplete results apart from other results in onActivityResult.
     */
    private const val AUTOCOMPLETE_REQUEST_CODE = 1
  }
}
