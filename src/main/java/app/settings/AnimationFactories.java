/*
 * Plays a freshly built animation on a target's view once a resource is ready, asking the supplied
 * factory for a new Animation on every call.
 */
package app.settings;

import android.view.View;
import android.view.animation.Animation;

public class AnimationFactories implements AnimationHolder
{
	private final AnimationFactory animationFactory;

	interface AnimationFactory
	{
		Animation createAnimation();
	}
	
	AnimationFactories(AnimationFactory animationFactory)
	{
		this.animationFactory = animationFactory;
	}
	
	@Override
	public boolean onResourceReady(Object resource,
			AnimationHolder.DrawableTarget target)
	{
		View view = target.getView();
		if(view != null)
		{
			// Clearing first stops any animation still running on the view before the new one
			// starts.
			view.clearAnimation();
			Animation animation = animationFactory.createAnimation();
			view.startAnimation(animation);
		}
		
		return false;
	}
}
