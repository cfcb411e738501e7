package androidx.databinding;

/**
 * Written per app by the data binding compiler: the mapper DataBindingUtil uses, made of the app's
 * own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valrevio.trainingpeaks.DataBinderMapperImpl());
  }
}
