package app.settings;

public class FrameResource extends BaseResource
{
	
	public FrameResource(AnimatedImage resouce){
		super(resouce);
	}
	
	@Override
	public int getSize(){
		 return ((AnimatedImage)resource).getData().length+BitmapUtil.getBitmapSize(((AnimatedImage)resource).getFrame());
	}

	@Override
	public void recycle(){
		  ((AnimatedImage)resource).stop();
		  ((AnimatedImage)resource).release();
	}
	
}
