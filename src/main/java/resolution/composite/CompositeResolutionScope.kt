/*
 * Fans each resolution request out to a list of contributors in list order. Add-style calls let
 * every contributor append into the one shared result collection. Name queries concatenate each
 * contributor's names, and property resolution passes the descriptor through the contributors as a
 * chain. With an empty list, additions change nothing, name queries return empty lists and the
 * property comes back unchanged.
 */
package resolution.composite

import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.FunctionDescriptor
import descriptors.impl.PropertyDescriptor
import name.Name
import resolver.LazyJavaResolverContext

/**
 * Combines scope contributors
 */
class CompositeResolutionScope(inner: List<ScopeContributor>) : ScopeContributor {
    private val delegates = inner

    /**
     * All contributors write into the same collection, so each one sees what earlier ones already
     * added.
     */
    override fun addFunctions(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<FunctionDescriptor>, c: LazyJavaResolverContext) {
        for (r in delegates) {
            r.addFunctions(thisDescriptor, name, result, c)
        }
    }

    /**
     * Names are concatenated without removing duplicates, so a name reported by two contributors
     * appears twice.
     */
    override fun getFunctionNames(thisDescriptor: ClassDescriptor, c: LazyJavaResolverContext): List<Name> {
        val result = mutableListOf<Name>()
        for (r in delegates) {
            result.addAll(r.getFunctionNames(thisDescriptor, c))
        }
        return result
    }

    override fun addConstructors(thisDescriptor: ClassDescriptor, result: MutableList<ConstructorDescriptor>, c: LazyJavaResolverContext) {
        for (r in delegates) {
            r.addConstructors(thisDescriptor, result, c)
        }
    }

    override fun addFunctionsFromSupertypes(thisDescriptor: ClassDescriptor, name: Name, result: MutableCollection<FunctionDescriptor>, c: LazyJavaResolverContext) {
        for (r in delegates) {
            r.addFunctionsFromSupertypes(thisDescriptor, name, result, c)
        }
    }

    /**
     * Each contributor receives the previous one's output, so order matters: with A then B, the
     * result is B's resolution of A's result.
     */
    override fun resolveProperty(thisDescriptor: ClassDescriptor, propertyDescriptor: PropertyDescriptor, c: LazyJavaResolverContext): PropertyDescriptor {
        var result = propertyDescriptor
        for (r in delegates) {
            result = r.resolveProperty(thisDescriptor, result, c)
        }
        return result
    }

    override fun addNestedClasses(thisDescriptor: ClassDescriptor, name: Name, result: MutableList<ClassDescriptor>, c: LazyJavaResolverContext) {
        for (r in delegates) {
            r.addNestedClasses(thisDescriptor, name, result, c)
        }
    }

    override fun getNestedClassNames(thisDescriptor: ClassDescriptor, c: LazyJavaResolverContext): List<Name> {
        val result = mutableListOf<Name>()
        for (r in delegates) {
            result.addAll(r.getNestedClassNames(thisDescriptor, c))
        }
        return result
    }

    override fun getPropertyNames(thisDescriptor: ClassDescriptor, c: LazyJavaResolverContext): List<Name> {
        val result = mutableListOf<Name>()
        for (r in delegates) {
            result.addAll(r.getPropertyNames(thisDescriptor, c))
        }
        return result
    }
}
