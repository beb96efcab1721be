/*
 * Wraps a GifDrawable so its memory size and its release are handled like those of other
 * resources.
 */
package app.settings;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class FrameResource extends BaseResource
{
	
	public FrameResource(GifDrawable resource){
		super(resource);
	}
	
	@Override
	public int getSize(){
		 // Counts the encoded GIF bytes plus one decoded first frame.
		 return ((GifDrawable)resource).getData().length+BitmapUtil.getBitmapSize(((GifDrawable)resource).getFirstFrame());
	}

	@Override
	public void recycle(){
		  ((GifDrawable)resource).stop();
		  ((GifDrawable)resource).recycle();
	}
	
}
