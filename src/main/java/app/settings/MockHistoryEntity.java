package app.settings;

/**
 * Holds the metadata of one cached entry. Each getter and setter also advances the shared static
 * counters before or after it touches its own field.
 */
public class MockHistoryEntity  {

	// Counters that drive the opaque branch checks in the accessors
	private static int sTick = 0;
	/**
	 * Both counters are static, so the accessors of every instance update the same pair. Each
	 * update adds only non-negative terms and then takes % 128, which keeps both values within
	 * 0..127.
	 */
	private static int sSeed = 1;
	/**
	 * Boxed, so it may be null, unlike offset and size, which default to 0.
	 */
	private Long lastModified;
	private String path;
	private String title;
	private String source;
	private long offset;
	private String cacheKey;
	private String etag;
	private long size;

	/**
	 * Leaves every reference field null and offset and size at 0 until the setters run.
	 */
	public MockHistoryEntity() {
	}

	/**
	 * Stores each argument as given with no null or range checks, so a null lastModified or a
	 * negative size is kept.
	 */
	public MockHistoryEntity(Long lastModified, String path, String title, 
			String source, long offset, String cacheKey, String etag, 
			long size) {
		this.lastModified = lastModified;
		this.path = path;
		this.title = title;
		this.source = source;
		this.offset = offset;
		this.cacheKey = cacheKey;
		this.etag = etag;
		this.size = size;
	}
	/**
	 * @return the lastModified
	 */
public Long getLastModified() {
int i=2 % 2;int seed = MockHistoryEntity.sSeed;
	sTick=(seed+31)%128;
	if((seed+31)%2!=0) {

	}
Long lastModified = this.lastModified;
int sSeed = MockHistoryEntity.sSeed;
	// (sSeed&71)+(sSeed|71) equals sSeed+71; from the initial sSeed of 1 this gives 72, and 72 %
	// 128 leaves sTick at 72.
	sTick=((sSeed&71)+(sSeed|71))%128;
	if(((sSeed&71)+(sSeed|71))%2!=0) {

	}
return lastModified;}
	
	/**
	 * @param lastModified the lastModified to set
	 */
public void setLastModified(Long lastModified) {
int i=2 % 2;int sTick = MockHistoryEntity.sTick;
int i3 = (((sTick)+(20))-1)%128;
	sSeed=i3;
	if(i3%2==0) {

	}
	this.lastModified = lastModified;
	int sTick2 = MockHistoryEntity.sTick;
	sSeed=((sTick2+113)%128);
	if((sTick2+113)%2==0) {

	}
}
	/**
	 * @return the path
	 */
	public String getPath() {
int i=2 % 2;int seed = MockHistoryEntity.sSeed;
	String str = null;
	       // (seed^37)+((seed&37)<<1) is another form of seed+37; with seed 1 it is 36 + 2 = 38.
	       int i2 = ((seed^37)+((seed&37)<<1));
	       sTick = i2 % 128;
	       switch (i2 % 2 != 0 ? 28 : 49) {
	           case 49:
	               str = this.path;
	               break;
	           default:
	               str = this.path;
	               int length = ((Object[]) null).length;
	               break;
	       }
return str;}
	/**
	 * @param path the path to set
	 */
	public void setPath(String path) {
int i=2 % 2;int seed = MockHistoryEntity.sSeed;
	int i2 = seed+79;
	sTick = i2  % 128;
	switch (i2 % 2 != 0 ? 46 : 15)  {
	    case 46:
	        this.path = path;
	        int length = ((Object[]) null).length;
	        break;
	    default:
	        this.path = path;
	        break;
	}
	int seed2 = MockHistoryEntity.sSeed;
	int i3 = ((seed2&39)+(seed2|39));
	sTick = i3 % 128;
	switch (i3 % 2 != 0 ? 1 : 0) {
	    case 1:
	        int i4 = 2 / 0;
	        break;
	    default:
	        break;
	}
	}
	/**
	 * @return the title
	 */
	public String getTitle() {
int i=2 % 2;int seed = MockHistoryEntity.sSeed;
	String str = null;
	        int i1 = seed + 1;
	        sTick = (i1 % 128);
	       switch (i1 % 2 != 0 ? 87 : 58) {
	            case 58:
	                str = this.title;
	                break;
	            default:
	                str = this.title;
	                int length = ((Object[]) null).length;
	               break;
	       }
	       int tick = MockHistoryEntity.sTick;
		int i2 = ((tick&89)+(tick|89));
		sSeed=i2%128;
		if(i2%2==0) {
			((Object) null).hashCode();}
	return str;}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
int i=2 % 2;int tick = MockHistoryEntity.sTick;
	int i2 = ((tick&113)+(tick|113));
	sSeed=i2%128;
	switch(i2%2 == 0 ? 43 : 56){
	case 56:
		this.title = title;
		break;
	default:
		this.title = title;
		int length = ((Object[]) null).length;

	}
	}
	/**
	 * @return the source
	 */
	public String getSource() {
int i=2 % 2;int sSeed = MockHistoryEntity.sSeed;
	int i2 = ((sSeed&97)+(sSeed|97));
	sTick=i2 % 128;
	if(i2%2!=0) {

	}
    String str = this.source;
	int sSeed2 = MockHistoryEntity.sSeed;
	int i3 = sSeed2 + 47;
	sTick=i3 % 128;
	switch (i3 % 2 != 0 ? 1 : 0) {
       case 0:
           return str;

       default:
           int i4 = 5 / 0;
	return str;}
	}

	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
int i=2 % 2;int tick = MockHistoryEntity.sTick;
	int i1 = tick + 117;
	sSeed=(i1%128);
	switch(i1%2 == 0 ? 37 : 74){
	case 37:
		this.source=source;
		int i4 = 25 / 0;
	break;
	default:
	this.source = source;
	break;
}
	int sTick3 = MockHistoryEntity.sTick;
	int i2 = ((sTick3&103)+(sTick3|103));
	sSeed=(i2%128);
	if(i2%2==0) {

	}
	}

	/**
	 * @return the offset
	 */
	public long getOffset() {
int i=2 % 2;long j = 0;
     int tick = MockHistoryEntity.sTick;
	 // (tick^81)+((tick&81)<<1) equals tick+81, so the % 128 wraps: tick 50 gives 131, stored in
	 // sSeed as 3.
	 sSeed=(((tick^81)+((tick&81)<<1)))%128;
    int i2 = (((tick ^ 81) + ((tick & 81) << 1))) % 2;
     int seed = MockHistoryEntity.sSeed;
	 j = this.offset;
	 int i3 = (((seed^66)+((seed&66)<<1)))-1;
	sTick = i3 % 128;
	if(i3%2!=0) {

	}
      return j;}

	/**
	 * @param offset the offset to set
	 */
	public void setOffset(long offset) {
int i=2 % 2;int sTick = MockHistoryEntity.sTick;
	sSeed=(((sTick^103)+((sTick&103)<<1))%128);
	switch ((((sTick^103)+((sTick&103)<<1))%2 )== 0 ? '[' : 'H') {
       case 'H':
       		this.offset = offset;
       		break;
           default:
               this.offset = offset;
               int length = ((Object[]) null).length;
           break;
       }
	}

	/**
	 * @return the cacheKey
	 */
	public String getCacheKey() {
int i=2 % 2;int sTick = MockHistoryEntity.sTick;
	int i3 = (((sTick)+(78))-1);
	sSeed=(i3%128);
	if(i3%2==0) {

	}
	String cacheKey = this.cacheKey;
	int sTick2 = MockHistoryEntity.sTick;
	int i2 = ((sTick2^123)+((sTick2&123)<<1));
	sSeed=i2%128;
	if(i2%2==0) {

	}
	return cacheKey;}

	/**
	 * @param cacheKey the cacheKey to set
	 */
	public void setCacheKey(String cacheKey) {
int i=2 % 2;int tick = MockHistoryEntity.sTick;
	int i3 = ((tick&87)+(tick|87));
	sSeed=i3%128;
	if(i3%2==0) {

	}
	this.cacheKey = cacheKey;
	int seed = MockHistoryEntity.sSeed;
	int i2 = (((seed)+(91)));
	sTick=(i2%128);
	if(i2%2==0) {

	}
	}

	/**
	 * @return the etag
	 */
	public String getEtag() {
int i=2 % 2;
	String str = null;
	    
	    int seed = MockHistoryEntity.sSeed;
	    int i2 = (((seed ^ 3) + ((seed & 3) << 1)));
	    int i3 = i2 % 128;
	    sTick = i3;
	    switch (i2 % 2 !=  0 ? 'J' : 'I') {
	        case 'I':
	            str = this.etag;
	            break;
	        default:
	            str = this.etag;
	            ((Object) null).hashCode();

	    }
return str;}

	/**
	 * @param etag the etag to set
	 */
	public void setEtag(String etag) {
int i=2 % 2;int seed = MockHistoryEntity.sSeed;
	int i2 = (((seed)+(99)));
	sTick=(i2%128);
	switch((i2%2)){
	case 0:
	this.etag = etag;
		break;
	default:
	this.etag = etag;
		int i4 = 26 / 0;

	}
	int sTick2 = MockHistoryEntity.sTick;
	int i3 = ((sTick2&123)+(sTick2|123));
	sSeed=i3%128;
	switch(((sTick2&123)+(sTick2|123))%2){
	case 0:
		int i5 = 29 / 0;

	}
	}

	/**
	 * @return the size
	 */
	public long getSize() {
int i=2 % 2;int sSeed = MockHistoryEntity.sSeed;
	sTick=(((sSeed)+(42))-1)%128;
	long j = 0;
	switch ((((sSeed)+(42))-1)%2 != 0 ? 'M' : '\f') {
	case '\f':
		j = this.size;
      break;
  default:
      j = this.size;
      int length = ((Object[]) null).length; 

      break;
	}
	return j;	
}

	/**
	 * @param size the size to set
	 */
	public void setSize(long size) {
int i=2 % 2;
	  int sTick = MockHistoryEntity.sTick;
	  sSeed=(((sTick&105)+(sTick|105))%128);
	  if((sTick&105)%2!=0) {

	  }
	  this.size = size;
	  int sSeed2 = MockHistoryEntity.sSeed;
	  // ((sSeed2|13)<<1)-(sSeed2^13) equals sSeed2+13; for sSeed2 = 5 that is 26 - 8 = 18.
	  MockHistoryEntity.sTick=(((sSeed2|13)<<1)-(sSeed2^13))%128;
	  switch ((((sSeed2|13)<<1)-(sSeed2^13))%2 != 0 ? 45 : 79)  {
		case 79:
			break;
		default:
			int i3 = 85 / 0;

			break;
	  }
}
}
