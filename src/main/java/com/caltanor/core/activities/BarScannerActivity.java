/*
 * Scans barcodes with the camera and looks up the scanned product for the current market. onCreate
 * restores the flash, autofocus and camera id settings, checks the layout, sets the toolbar as the
 * action bar and puts a ScannerView in the content frame. onResume registers this activity as the
 * result handler and opens the camera on a background thread. onPause stops the preview, releases
 * the camera, quits that thread and dismisses two dialog fragments. Each decoded barcode shows a
 * blocking loading dialog and requests the product. onSaveInstanceState writes the three settings
 * back under the same keys onCreate reads.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.api.ApiProvider;

import app.callbacks2.BarScanResultHandler;
import app.callbacks2.ToggleListener;
import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.checkout3.LoadingDialog;
import app.core.CoreApplication;
import com.google.zxing.Result;

import camera.CameraController;
import camera.CameraHandler;
import camera.CameraScannerView;
import camera.CameraStartTask;

import com.caltanor.core.model.Market;

import app.ui.BaseActivity;
import androidx.appcompat.app.ActionBar;

import com.google.gson.GsonBuilder;

import caltanor.fgl.com.douglas.R;

import scanner.ScannerView;

import androidx.viewbinding.ViewBindings;
import app.ui.EditTextWatchers;

public final class BarScannerActivity extends BaseActivity implements ScannerView.ResultHandler {
   public static final int DEFAULT_INDEX = 0;
   public ScannerView scannerView;
   /**
    * Defaults are flash off and autofocus on; both are restored from saved state and applied to
    * the scanner on every resume.
    */
   public boolean flashEnabled;
   public boolean autoFocusEnabled;
   /**
    * Starts at -1, is restored from and saved to CAMERA_ID, and is passed unchanged to the camera
    * start task.
    */
   public int cameraId = -1;

   @Override
   public final void handleResult(Result rawResult) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rawResult, "rawResult");
      String barcode = rawResult.getText();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(barcode, "barcode");
      // The non-cancelable dialog replaces whatever the shared static slot held and stays up until
      // that slot's dialog is dismissed.
      LoadingDialog loadingDialog = new LoadingDialog(this, null, 1);
      EditTextWatchers.loadingDialog = loadingDialog;
      loadingDialog.setCancelable(false);
      if (!this.isFinishing()) {
         loadingDialog = EditTextWatchers.loadingDialog;
         if (loadingDialog != null) {
            loadingDialog.show();
         }
      }

      // Uses the cached market, else reads it from the stored JSON.
      Market market = CrmModuleHolder.currentMarket;
      if (market == null) {
         try {
            PreferencesStore store = CoreApplication.state.getDatabase();
            if (store.getString("CURRENT_MARKET_V7").length() != 0) {
               String marketJson = store.getString("CURRENT_MARKET_V7");
               market = new GsonBuilder().create().fromJson(marketJson, Market.class);
               CrmModuleHolder.currentMarket = market;
            }
         } catch (Exception e) {
            CrmModuleHolder.currentMarket = null;
            market = null;
         }
      }

      String id;
      if (market == null) {
         id = null;
      } else {
         id = market.getId();
      }

      String marketId = id;
      // With no resolvable market, an empty string is sent as the market id.
      if (id == null) {
         marketId = "";
      }

      // The handler receives this activity and the scanned barcode text.
      ApiProvider.ApiHolder.getApi().fetchProduct(marketId, barcode, new BarScanResultHandler(this, barcode));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A fresh start uses flash off, autofocus on and camera -1; a recreated activity reads the
      // saved values, with those same values as defaults.
      if (savedInstanceState != null) {
         this.flashEnabled = savedInstanceState.getBoolean("FLASH_STATE", false);
         this.autoFocusEnabled = savedInstanceState.getBoolean("AUTO_FOCUS_STATE", true);
         this.cameraId = savedInstanceState.getInt("CAMERA_ID", -1);
      } else {
         this.flashEnabled = false;
         this.autoFocusEnabled = true;
         this.cameraId = -1;
      }

      View root = this.getLayoutInflater().inflate(R.layout.bar_scanner_activity, null, false);
      int missingId = R.id.content_frame;
      // The checked views are not kept; they are looked up again with findViewById after
      // setContentView. The reported id follows the check order: content_frame, then toogleFlash,
      // then toolbar.
      if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.content_frame) != null) {
         if ((ToggleButton) ViewBindings.findChildViewById(root, R.id.toogleFlash) != null) {
            if ((Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar) != null) {
               this.setContentView((RelativeLayout) root);
               Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
               this.getDelegate().setSupportActionBar(toolbar);
               ActionBar actionBar = this.getSupportActionBar();
               if (actionBar != null) {
                  actionBar.setDisplayHomeAsUpEnabled(true);
               }

               ViewGroup contentFrame = (ViewGroup) this.findViewById(R.id.content_frame);
               CompoundButton flashToggle = (ToggleButton) this.findViewById(R.id.toogleFlash);
               this.scannerView = new ScannerView(this);
               // Every supported barcode format is accepted.
               this.scannerView.setFormats(ScannerView.ALL_FORMATS);
               ScannerView view = this.scannerView;
               if (view == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                  throw null;
               }

               contentFrame.addView(view);
               flashToggle.setOnCheckedChangeListener(new ToggleListener(this, 0));
               return;
            }

            missingId = R.id.toolbar;
         } else {
            missingId = R.id.toogleFlash;
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onPause() {
      super.onPause();
      CameraScannerView view = this.scannerView;
      if (view == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
         throw null;
      }

      // Stops the preview and releases the camera.
      if (view.cameraWrapper != null) {
         // The preview is stopped and its references are cleared before the camera is released,
         // and the wrapper is set to null so a second pause skips this block.
         view.preview.stopPreview();
         CameraController preview = view.preview;
         preview.cameraWrapper = null;
         preview.callback = null;
         view.cameraWrapper.camera.release();
         view.cameraWrapper = null;
      }

      HandlerThread handlerThread = view.cameraHandlerThread;
      if (handlerThread != null) {
         // Quitting the thread and clearing the field makes the next onResume create a new handler
         // thread.
         handlerThread.quit();
         view.cameraHandlerThread = null;
      }

      // Open result or format-selector dialogs are closed on pause.
      this.removeFragmentByTag("scan_results");
      this.removeFragmentByTag("format_selector");
   }

   @Override
   public final void onResume() {
      super.onResume();
      ScannerView view = this.scannerView;
      if (view == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
         throw null;
      }

      view.setResultHandler(this);
      CameraScannerView cameraView = this.scannerView;
      if (cameraView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
         throw null;
      }

      // Opens the camera on a background handler thread.
      int id = this.cameraId;
      // An existing thread is reused; because onPause clears the field, a resume after a pause
      // creates a new one.
      if (cameraView.cameraHandlerThread == null) {
         cameraView.cameraHandlerThread = new CameraHandler(cameraView);
      }

      CameraHandler handlerThread = cameraView.cameraHandlerThread;
      // Posting to the thread's looper runs the camera start off the main thread with the current
      // camera id.
      new Handler(handlerThread.getLooper()).post(new CameraStartTask(handlerThread, id));
      cameraView = this.scannerView;
      if (cameraView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
         throw null;
      }

      // Flash and autofocus are set from the fields on every resume, so toggled or restored values
      // take effect again.
      cameraView.setFlash(this.flashEnabled);
      cameraView = this.scannerView;
      if (cameraView == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
         throw null;
      }

      cameraView.setAutoFocus(this.autoFocusEnabled);
   }

   public final void removeFragmentByTag(String tag) {
      FragmentManager manager = this.getSupportFragmentManager();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
      // An absent tag does nothing; a fragment under the tag that is not a DialogFragment makes
      // this cast throw.
      DialogFragment dialog = (DialogFragment) manager.findFragmentByTag(tag);
      if (dialog != null) {
         dialog.dismiss();
      }

   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
      // Only this fixed item id finishes the activity and consumes the event; any other item goes
      // to the parent.
      if (item.getItemId() == 16908332) {
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
      super.onSaveInstanceState(outState);
      // These keys match the ones onCreate reads, so flash, autofocus and camera id survive
      // recreation.
      outState.putBoolean("FLASH_STATE", this.flashEnabled);
      outState.putBoolean("AUTO_FOCUS_STATE", this.autoFocusEnabled);
      outState.putInt("CAMERA_ID", this.cameraId);
   }
}
