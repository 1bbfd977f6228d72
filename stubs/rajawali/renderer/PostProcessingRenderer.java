package rajawali.renderer;

import java.util.ArrayList;
import java.util.List;

import rajawali.filters.TouchRippleFilter;

/** Stand-in for the Rajawali 3D engine's post-processing pass: it draws nothing and keeps its settings and filters. */
public class PostProcessingRenderer {
	public enum PostProcessingQuality {
		HIGH
	}

	public int quadSegments;
	public PostProcessingQuality quality;
	public final List<TouchRippleFilter> filters = new ArrayList<TouchRippleFilter>();

	public void setQuadSegments(int quadSegments) {
		this.quadSegments = quadSegments;
	}

	public void setQuality(PostProcessingQuality quality) {
		this.quality = quality;
	}
}
