package android.databinding;

/**
 * DataBindingUtil loads this class by name, so the name and package must not change.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app mapper lists the base adapters mapper as its dependency, so only it is added
        // here.
        addMapper(new com.example.mfinity.wordsearch.DataBinderMapperImpl());
    }
}
