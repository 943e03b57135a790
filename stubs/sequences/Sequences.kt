// Stand-in for kotlin.sequences' generateSequence / map / filterNotNull chain under renamed names; each hands on to the real one.
package sequences

object SequenceFactory {
    @JvmStatic
    fun generate(seed: Any?, next: (Any) -> Any?): GeneratedSequence = GeneratedSequence(generateSequence(seed, next))
}

class GeneratedSequence(sequence: Sequence<Any>) : Sequence<Any> by sequence

class MappedSequence(source: Sequence<Any?>, transform: (Any?) -> Any?, kind: Int) : Sequence<Any?> by source.map(transform)

class NonNullSequence(source: Sequence<Any?>) : Sequence<Any> by source.filterNotNull()

class NonNullIterator(source: NonNullSequence) : Iterator<Any> by source.iterator()
