/*
 * Takes the list of course types and switches to the repository's child fetch, mapping the child
 * through an AgeGroupFilter built from that list.
 */
package app.home.callbacks;

import java.util.List;

import io.reactivex.functions.Function;

public final class CourseTypesFlatMapper implements Function {
    public final HomeViewModel homeViewModel;

    public CourseTypesFlatMapper(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final Object apply(Object o) {
        List courseTypes = (List) o;
        // The returned stream replaces the incoming list in the chain; the list reaches the result
        // only through AgeGroupFilter.
        return homeViewModel.dataRepository.fetchChild().map(new AgeGroupFilter(courseTypes));
    }
}
