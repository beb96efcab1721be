/*
 * Turns a string model into a Uri and passes it with the requested width and height to the wrapped
 * ResourceLoader, which makes the DataFetcher. An absolute path or a string without a scheme
 * becomes a file Uri; anything else is parsed as given. A null or empty model returns null without
 * calling the delegate.
 */
package app.settings;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import com.bumptech.glide.load.data.DataFetcher;

public class FileUriLoader implements ResourceLoader
{
    private final ResourceLoader delegate;
    
public FileUriLoader(final ResourceLoader delegate) {
this.delegate = delegate;}
    
    @Override
	public DataFetcher load(final Object model, final int width, final int height) {
        // A model that is not a String throws ClassCastException here.
        return this.loadPath((String) model, width, height);
    }
    
    public DataFetcher loadPath(final String model, final int width, final int height) {
        if (TextUtils.isEmpty(model))
            return null ;
        else {
            Uri uri = null;
            if (model.startsWith("/")){
	                uri = toUri(model);
            }
	        else {
		        	uri = Uri.parse(model);
	        	// Strings without a scheme are treated as file paths
	        	if(uri.getScheme()==null){
		            uri = toUri(model);}
	        	}
	        	return this.delegate.load(uri, width, height);}}
    
    private static Uri toUri(final String model) {
        return Uri.fromFile(new File(model));}}
