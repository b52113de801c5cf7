/*
 * Shows one pager page as a two-column grid of sticker drawables whose resource ids arrive in the
 * fragment arguments, and shares a sticker when it is tapped. onCreate reads the arguments,
 * onCreateView builds the grid, and onActivityCreated gets the database handler and attaches the
 * adapter, which reads stickerIds, so the ids are loaded before the adapter is set. A tap records
 * the sticker in the recentlyUsed table, draws it over a background bitmap, saves the result to
 * the media store and sends it with an ACTION_SEND intent; when that returns, onActivityResult
 * shows full-page ads.
 */
package com.telvafen.wechat.stickers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.t4t.advertisments.AdsHelper;
import com.telvafen.wechat.stickers.db.Category;
import com.telvafen.wechat.stickers.db.DatabaseHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

public class StickerListFragment extends Fragment implements OnItemClickListener {

	int mNum;
	DatabaseHandler databaseHandler;
	/**
	 * Set only by newInstance, so a fragment the system recreates has 0 here; mNum, read from the
	 * arguments, survives.
	 */
	int position;
	private GridView gridView;
	/**
	 * Drawable resource ids of this page; grid cell i shows stickerIds.get(i) and tapping it
	 * shares that same id. Null when there are no arguments.
	 */
	private ArrayList<Integer> stickerIds;

	public static StickerListFragment newInstance(int pos,
			ArrayList<Integer> arrayList) {
		StickerListFragment f = new StickerListFragment();

		// Supply num input as an argument.
		Bundle args = new Bundle();
		args.putInt("num", pos);
		// The list is an argument too, so a fragment the system recreates gets it back.
		args.putIntegerArrayList("stickerIds", arrayList);
		f.setArguments(args);
		f.position = pos;
		return f;
	}

	/**
	 * When creating, retrieve this instance's number from its arguments.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the page number falls back to 1.
		mNum = getArguments() != null ? getArguments().getInt("num") : 1;
		stickerIds = getArguments() != null ? getArguments().getIntegerArrayList("stickerIds") : null;
	}

	/**
	 * The Fragment's UI is a two-column grid of stickers.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		gridView = new GridView(getActivity());
		gridView.setNumColumns(2);
		gridView.setOnItemClickListener(this);
		return gridView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The handler is fetched before the adapter is set, so it is in place by the time a grid
		// cell can be tapped.
		databaseHandler = DatabaseHandler.getInstance(getActivity());
		gridView.setAdapter(new GridAdapter(getActivity()));

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		
		Category objectToInsert = new Category();
		objectToInsert.setImg_id( stickerIds.get(pos));
		objectToInsert.setDate(new Date().getTime());
		long result = databaseHandler.insert("recentlyUsed", objectToInsert, null);
			// If insert returns -1 the existing row is updated with the current time instead,
			// matched on _id equal to the sticker's resource id.
			if(result == -1){
				databaseHandler.update("Update recentlyUsed Set date="+new Date().getTime()+" where _id="+String.valueOf(stickerIds.get(pos)));
			}
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		// ARGB_8888 keeps the alpha channel, so the sticker's transparent parts show the
		// background when layered.
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		Bitmap background = BitmapFactory.decodeResource(getResources(),
				R.drawable.bg, options);

		Bitmap overlay = BitmapFactory.decodeResource(getResources(),
				stickerIds.get(pos), options);
		
		// Sticker drawn over the background with a 50px margin added to its size.
		Bitmap bmOverlay = Bitmap.createBitmap(overlay.getWidth() + 50, overlay.getHeight() + 50, Bitmap.Config.ARGB_8888);
		// For a 200x180 sticker the result is 250x230: the background is drawn from (0,0) and
		// cropped to that size, and the sticker sits at (20,20), leaving 30px of white or
		// background to the right and below.
		Canvas canvas = new Canvas(bmOverlay);
		canvas.drawColor(Color.WHITE);
		Paint paint = new Paint();
		canvas.drawBitmap(background, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
		canvas.drawBitmap(overlay, 20, 20, paint);

		// Saves the composed bitmap into the shared image store under the title "icons" and
		// returns its content URI as a string.
		String pathofBmp = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bmOverlay,"icons", null);
		// insertImage gives back null when the save fails; there is then no image to share.
		if (pathofBmp == null) {
			return;
		}
		Uri bmpUri = Uri.parse(pathofBmp);
		final Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
		shareIntent.setType("image/*");
		 // Request code 111 is not checked; any return from the share screen triggers
		 // onActivityResult and its full-page ad.
		 startActivityForResult(shareIntent, 111);
		
	}

	private class GridAdapter extends BaseAdapter {

		private Context mContext;

		private LayoutInflater inflater;

		public GridAdapter(Context c) {
			mContext = c;
			inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			// Counts the list from the fragment's arguments.
			return stickerIds.size();
		}

		/**
		 * No item objects: the grid and onItemClick index stickerIds by position instead.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		// inflate or reuse a grid cell for each item referenced by the Adapter
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.grid_adpter, null,
						false);
			}
			ImageView imageCat = (ImageView) convertView
					.findViewById(R.id.imageView1);

			// Reused cells get their image replaced here, so a recycled view never keeps an old
			// sticker.
			imageCat.setImageResource(stickerIds.get(position));

			return convertView;

		}

	}

	

	/**
	 * The first drawable is drawn below the second.
	 */
	public static LayerDrawable createOverlayImage(Drawable first,
			Drawable second) {
		Drawable[] array = new Drawable[2];
		array[0] = first;
		array[1] = second;
		return new LayerDrawable(array);
	}
	
	 @Override
	    public void onActivityResult(int requestCode, int resultCode, Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);
	        /*-----------
	    	 * For Ads *
	    	 ------------- */
	    	
	        AdsHelper.showFullPageAds(getActivity());
	              	
	    }
	 
	 
	 /**
	  * Decodes the drawable and writes it as PNG at quality 100 into a folder named after the app
	  * on external storage, using the resource entry name as the file name; errors are only
	  * printed, and the stream is closed in finally whether or not writing failed.
	  */
	 public void copyTOSDCard(int icon){
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 1;

				Bitmap bbicon = BitmapFactory.decodeResource(getResources(), icon);
				String extStorageDirectory = Environment
						.getExternalStorageDirectory() + File.separator
						+ getResources().getString(R.string.app_name) + "/";
				File wallpaperDirectory = new File(extStorageDirectory);
				wallpaperDirectory.mkdirs();
				File file = new File(wallpaperDirectory, getResources()
						.getResourceEntryName(icon));
				OutputStream outStream = null;
				try {
					outStream = new FileOutputStream(file);
					bbicon.compress(Bitmap.CompressFormat.PNG,
							100, outStream);
					outStream.flush();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (outStream != null) {
						try {
							outStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				
			
		}
		/**
		 * True only for the MEDIA_MOUNTED state, so a read-only mount counts as absent.
		 */
		public boolean isSdPresent() {
			return android.os.Environment.getExternalStorageState().equals(
					android.os.Environment.MEDIA_MOUNTED);
		}
}
