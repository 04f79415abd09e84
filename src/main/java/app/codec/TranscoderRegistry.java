/*
 * Holds registered source-to-target transcoder entries and works out which target class a resource
 * can reach. A resource reaches a class either directly by type compatibility or through a
 * matching entry.
 */
package app.codec;

import java.util.ArrayList;
import java.util.List;

public final class TranscoderRegistry {
   public final ArrayList<TranscoderRegistry.TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

   /**
    * Returns transcodeClass once if resourceClass already fits it. Otherwise it is added once for
    * each matching entry, so two matches give a two-item list and none gives an empty one.
    */
   public final synchronized <Z, R> List<Class<R>> findTranscodeClasses(Class<Z> resourceClass, Class<R> transcodeClass) {
      ArrayList<Class<R>> classes = new ArrayList<>();
      if (transcodeClass.isAssignableFrom(resourceClass)) {
         classes.add(transcodeClass);
         return classes;
      }

      for (TranscoderRegistry.TranscoderEntry<?, ?> entry : this.transcoders) {
         if (entry.sourceType.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.resourceType)) {
            classes.add(transcodeClass);
         }
      }

      return classes;
   }

   public static final class TranscoderEntry<Z, R> {
      public final Class<Z> sourceType;
      public final Class<R> resourceType;
      public final Transcoder<Z, R> transcoder;

      public TranscoderEntry(Class<Z> sourceType, Class<R> resourceType, Transcoder<Z, R> transcoder) {
         this.sourceType = sourceType;
         this.resourceType = resourceType;
         this.transcoder = transcoder;
      }
   }
}
